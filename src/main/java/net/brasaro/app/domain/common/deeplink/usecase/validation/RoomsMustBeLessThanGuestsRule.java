/*
 * Global rule that fails only when "rooms" and "guests" are both present, both parse as integers,
 * and guests is fewer than rooms; equal counts pass.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import java.util.Map;

import rx.Single;

public class RoomsMustBeLessThanGuestsRule implements DeeplinkGlobalValidationRule {
    @Override
    public Single<Boolean> validate(Map<String, String> deeplinkMap) {
        String rooms = deeplinkMap.get("rooms");
        String guests = deeplinkMap.get("guests");

        if (rooms != null && guests != null) {

            try {
                int roomsValue = Integer.parseInt(rooms);
                int guestsValue = Integer.parseInt(guests);

                // 2 rooms with 2 guests passes and 3 rooms with 2 guests fails; a missing or
                // non-numeric value passes.
                if (guestsValue < roomsValue) {
                    return Single.just(false);
                }
            } catch (NumberFormatException ex) {
                // unparsable values pass this rule
            }
        }

        return Single.just(true);

    }

    @Override
    public String getName() {
        return "roomsmustbelessthanguests";
    }
}

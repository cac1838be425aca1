/*
 * Map rule over the fixed keys "rooms" and "guests" that fails only when both values parse and
 * there are fewer guests than rooms.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import java.util.Map;

public class RoomsLessThanGuestsValidator implements MapValidator {
    @Override
    public Single<Boolean> validate(Map<String, String> params) {
        String roomsString = params.get("rooms");
        String guestsString = params.get("guests");

        if (roomsString != null && guestsString != null) {
            try {
                int rooms = Integer.parseInt(roomsString);
                int guests = Integer.parseInt(guestsString);
                // Equal counts pass: rooms "2" with guests "2" gives true, while rooms "2" with
                // guests "1" gives false.
                if (guests < rooms) {
                    return Single.just(Boolean.FALSE);
                }
            } catch (NumberFormatException ignore) {
                // A missing or unparsable count passes; this rule judges only the comparison.
                return Single.just(Boolean.TRUE);
            }
        }

        return Single.just(Boolean.TRUE);
    }

    @Override
    public String getName() {
        return "roomsmustbelessthanguests";
    }
}

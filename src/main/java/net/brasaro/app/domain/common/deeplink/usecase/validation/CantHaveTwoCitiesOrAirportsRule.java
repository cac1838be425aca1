/*
 * Global rule that fails a deeplink whose origin and destination are both 3- or 4-letter codes; it
 * passes if either is missing or is not such a code.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import java.util.Map;

import rx.Single;

public class CantHaveTwoCitiesOrAirportsRule implements DeeplinkGlobalValidationRule {

    @Override
    public Single<Boolean> validate(Map<String, String> deeplinkMap) {
        String origin = deeplinkMap.get("origin");
        String destination = deeplinkMap.get("destination");

        boolean valid = true;

        if (origin != null && destination != null) {
            // "LON" with "PARI" fails, but "LON" with "place-1" passes.
            if (origin.matches("^[a-zA-Z]{3,4}$") && destination.matches("^[a-zA-Z]{3,4}$")) {
                valid = false;
            }
        }

        return Single.just(valid);

    }

    @Override
    public String getName() {
        return "canthavetwocitiesorairports";
    }
}

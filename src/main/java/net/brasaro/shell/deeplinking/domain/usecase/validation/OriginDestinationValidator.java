/*
 * Map rule over "origin" and "destination" that fails only when both are present and each is three
 * or four letters.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import java.util.Map;

public class OriginDestinationValidator implements MapValidator {

    @Override
    public Single<Boolean> validate(Map<String, String> params) {
        String origin = params.get("origin");
        String destination = params.get("destination");

        if (origin != null && destination != null) {
            // For example, "LON" with "PAR" fails, while "LON" with "12345" passes because one
            // side does not match.
            return Single.just(!origin.matches("^[a-zA-Z]{3,4}$") ||
                !destination.matches("^[a-zA-Z]{3,4}$"));
        }

        return Single.just(Boolean.TRUE);
    }

    @Override
    public String getName() {
        return "canthavetwocitiesorairports";
    }
}

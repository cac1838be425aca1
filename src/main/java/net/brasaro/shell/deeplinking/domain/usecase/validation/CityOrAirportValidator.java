/*
 * Typed check for the type "iata", which matches IataValidator's name; it accepts only three or
 * four letters of either case, so "LON" passes and "LO" fails.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

public class CityOrAirportValidator implements TypedValidator {

    @Override
    public Single<Boolean> validate(String value) {
        return Single.just(value.matches("^[a-zA-Z]{3,4}$"));
    }

    @Override
    public String getName() {
        return "cityorairport";
    }

    @Override
    public String getType() {
        return "iata";
    }
}

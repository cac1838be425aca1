/*
 * Type rule "iata" that accepts 2 to 4 ASCII letters, so "AB" passes here even though
 * CityOrAirportRule needs at least 3.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

/**
 * Rule to validate Iata code.
 */
public class IataRule implements DeeplinkTypeValidationRule {
    @Override
    public Single<Boolean> validate(String paramValue) {
        boolean valid = paramValue.matches("^[a-zA-Z]{2,4}$");
        return Single.just(valid);
    }

    @Override
    public String getName() {
        return "iata";
    }
}

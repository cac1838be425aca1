/*
 * Rule "cityorairport" for iata-type parameters; it passes only 3 or 4 ASCII letters, so "LON" and
 * "ABCD" pass while "AB" and "LON1" fail.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

/**
 * Rule to validate City or Airport.
 */
public class CityOrAirportRule implements DeeplinkValidationRule {
    @Override
    public Single<Boolean> validate(String paramValue) {
        boolean valid = paramValue.matches("^[a-zA-Z]{3,4}$");
        return Single.just(valid);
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

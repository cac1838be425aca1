/*
 * Type rule "driversage" that accepts integers from 21 to 99 inclusive.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

/**
 * Rule to validate drivers age.
 */
public class DriversAgeRule implements DeeplinkTypeValidationRule {
    @Override
    public Single<Boolean> validate(String paramValue) {
        boolean valid = false;

        try {
            int age = Integer.parseInt(paramValue);
            // "21" and "99" pass, while "20", "100", "abc" and null fail.
            valid = age >= 21 && age <= 99;
        } catch (NumberFormatException ex) {
            // keep valid to false
        }

        return Single.just(valid);
    }

    @Override
    public String getName() {
        return "driversage";
    }
}

/*
 * Accepts a driver's age as a whole number from 21 to 99 inclusive.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

public class DriversAgeValidator implements ParamValidator {
    @Override
    public Single<Boolean> validate(String value) {
        // A null, empty, non-numeric or out-of-int-range value makes parseInt throw, which is
        // reported as false.
        try {
            int age = Integer.parseInt(value);

            return Single.just(age >= 21 && age <= 99);
        } catch (NumberFormatException e) {
            return Single.just(Boolean.FALSE);
        }
    }

    @Override
    public String getName() {
        return "driversage";
    }
}

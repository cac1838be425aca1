/*
 * Base for integer checks within inclusive bounds fixed at construction; subclasses add only a
 * name.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

abstract class RangeValidator implements ParamValidator {

    private int min;
    private int max;

    RangeValidator(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public Single<Boolean> validate(String value) {
        try {
            int intValue = Integer.parseInt(value);
            // With min 1 and max 9, "9" passes and "10" fails; non-numeric or overflowing text
            // throws and fails.
            if (intValue >= min && intValue <= max) {
                return Single.just(Boolean.TRUE);
            }
        } catch (NumberFormatException e) {
            return Single.just(Boolean.FALSE);
        }

        return Single.just(Boolean.FALSE);
    }
}

/*
 * Base for integer parameter rules: a value passes only when it parses and lies inside the
 * inclusive range set by the subclass constructor.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

abstract class BaseNumberRangeRule implements DeeplinkTypeValidationRule {

    private int minValidNumber;
    private int maxValidNumber;


    BaseNumberRangeRule(int minValidNumber, int maxValidNumber) {

        this.minValidNumber = minValidNumber;
        this.maxValidNumber = maxValidNumber;
    }

    @Override
    public Single<Boolean> validate(String paramValue) {
        boolean valid = false;

        try {
            int num = Integer.parseInt(paramValue);
            // Both bounds are inclusive: with 1 and 9, "1" and "9" pass, while "0", "10", "abc"
            // and null fail.
            valid = num >= minValidNumber && num <= maxValidNumber;
        } catch (NumberFormatException ex) {
            // keep valid to false
        }

        return Single.just(valid);
    }
}

/*
 * Typed check for the type "passengernumber", which matches PassengerNumberValidator's name; it
 * accepts strictly positive integers.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

public class MoreThanZeroValidator implements TypedValidator {
    @Override
    public Single<Boolean> validate(String value) {
        try {
            int intValue = Integer.parseInt(value);
            // Zero and negatives fall through to false; "+2" parses and passes, while "abc" or a
            // value beyond int range throws and fails.
            if (intValue > 0) {
                return Single.just(Boolean.TRUE);
            }
        } catch (NumberFormatException e) {
            return Single.just(Boolean.FALSE);
        }

        return Single.just(Boolean.FALSE);
    }

    @Override
    public String getName() {
        return "morethanzero";
    }

    @Override
    public String getType() {
        return "passengernumber";
    }
}

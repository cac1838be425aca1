/*
 * Inclusive integer range check named "passengernumber", the name that MoreThanZeroValidator gives
 * as its type.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

public class PassengerNumberValidator extends RangeValidator {

    public PassengerNumberValidator(int min, int max) {
        super(min, max);
    }

    @Override
    public String getName() {
        return "passengernumber";
    }
}

/*
 * Inclusive integer range check named "guestnumber", with bounds chosen by the caller.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

public class GuestNumberValidator extends RangeValidator {

    public GuestNumberValidator(int min, int max) {
        super(min, max);
    }

    @Override
    public String getName() {
        return "guestnumber";
    }
}

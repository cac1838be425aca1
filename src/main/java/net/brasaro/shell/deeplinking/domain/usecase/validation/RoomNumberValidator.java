/*
 * Inclusive integer range check named "roomnumber", with bounds chosen by the caller.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

public class RoomNumberValidator extends RangeValidator {

    public RoomNumberValidator(int min, int max) {
        super(min, max);
    }

    @Override
    public String getName() {
        return "roomnumber";
    }
}

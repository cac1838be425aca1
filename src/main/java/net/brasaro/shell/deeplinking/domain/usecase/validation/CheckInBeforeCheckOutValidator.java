/*
 * Applies the date-order rule to the check-in and check-out keys given at construction, parsing
 * both with the date-only parser, so a pair of equal dates passes.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import net.brasaro.shell.deeplinking.domain.usecase.SimpleDateParser;

public class CheckInBeforeCheckOutValidator extends DateOrderValidator {
    public CheckInBeforeCheckOutValidator(String checkInDateKey, String checkOutDateKey) {
        super(checkInDateKey, checkOutDateKey, SimpleDateParser.forDates());
    }

    @Override
    public String getName() {
        return "checkindatebeforecheckoutdate";
    }
}

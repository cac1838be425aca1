/*
 * Applies the date-order rule to the pickup and dropoff keys, parsing with the date-time parser so
 * that times count; identical values pass.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import net.brasaro.shell.deeplinking.domain.usecase.SimpleDateParser;

public class PickupBeforeDropoffValidator extends DateOrderValidator {
    public PickupBeforeDropoffValidator(String pickupDateKey, String dropoffDateKey) {
        super(pickupDateKey, dropoffDateKey, SimpleDateParser.forDateTimes());
    }

    @Override
    public String getName() {
        return "pickuptimebeforedropofftime";
    }
}

/*
 * Range rule "passengernumber" with inclusive bounds set by the caller.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

public class PassengerNumberRule extends BaseNumberRangeRule {
    public PassengerNumberRule(int minValidNumber, int maxValidNumber) {
        super(minValidNumber, maxValidNumber);
    }

    @Override
    public String getName() {
        return "passengernumber";
    }
}

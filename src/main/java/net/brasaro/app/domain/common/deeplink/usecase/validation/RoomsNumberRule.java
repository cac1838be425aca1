/*
 * Range rule "roomnumber"; the caller sets its inclusive integer bounds.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

public class RoomsNumberRule extends BaseNumberRangeRule {
    public RoomsNumberRule(int minValidNumber, int maxValidNumber) {
        super(minValidNumber, maxValidNumber);
    }

    @Override
    public String getName() {
        return "roomnumber";
    }
}

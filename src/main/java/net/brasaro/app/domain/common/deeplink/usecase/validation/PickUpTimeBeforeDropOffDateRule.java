/*
 * Compares two caller-named parameters at year-month-day-hour precision; it fails only when the
 * first is later, so equal pick-up and drop-off times pass.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;

public class PickUpTimeBeforeDropOffDateRule extends BaseDateBeforeDateRule {

    public PickUpTimeBeforeDropOffDateRule(String firstDateParamKey, String secondDateParamKey) {
        super(firstDateParamKey, secondDateParamKey, AggregatedDateFormatter.createYearMonthDayHourFormatter());
    }

    @Override
    public String getName() {
        return "pickuptimebeforedropofftime";
    }
}

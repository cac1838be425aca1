/*
 * Compares two caller-named date parameters at year-month-day precision; the base compareDates
 * lets equal days pass and fails only a first date later than the second.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;

public class CheckInDateBeforeCheckOutDateRule extends BaseDateBeforeDateRule {

    public CheckInDateBeforeCheckOutDateRule(String firstDateParamKey, String secondDateParamKey) {
        super(firstDateParamKey, secondDateParamKey, AggregatedDateFormatter.createYearMonthDayFormatter());
    }

    @Override
    public String getName() {
        return "checkindatebeforecheckoutdate";
    }
}

/*
 * Compares two caller-named year-month-day parameters; it fails only when the first is after the
 * second and passes when either is missing.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;

public class OutboundDateBeforeInboundDateRule  extends BaseDateBeforeDateRule {

    public OutboundDateBeforeInboundDateRule(String firstDateParamKey, String secondDateParamKey) {
        super(firstDateParamKey, secondDateParamKey, AggregatedDateFormatter.createYearMonthDayFormatter());
    }

    @Override
    public String getName() {
        return "outbounddatebeforeinbounddate";
    }
}

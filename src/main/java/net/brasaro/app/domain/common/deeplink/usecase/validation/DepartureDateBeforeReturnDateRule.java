/*
 * Checks "departuredate" against "returndate" with the year-month-day-hour formatter; the pair
 * passes if either is absent, and otherwise the departure must be strictly earlier.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import java.util.Date;

import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;

public class DepartureDateBeforeReturnDateRule extends BaseDateBeforeDateRule {

    public DepartureDateBeforeReturnDateRule() {
        super("departuredate", "returndate", AggregatedDateFormatter.createYearMonthDayHourFormatter());
    }

    @Override
    boolean compareDates(Date secondParsed, Date firstParsed) {
        // Equal departure and return date-times are invalid as well
        return firstParsed.compareTo(secondParsed) >= 0;
    }

    @Override
    public String getName() {
        return "departuredatebeforereturndate";
    }
}

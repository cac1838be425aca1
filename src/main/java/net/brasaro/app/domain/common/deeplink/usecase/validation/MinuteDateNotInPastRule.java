/*
 * Rule "notinpast" for minutedatetime parameters. It parses the value with the year-month-day-hour
 * formatter and passes only if the value is not earlier than the current time from goCalendar, cut
 * to that formatter's precision. A value that cannot be parsed fails.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;
import net.brasaro.shell.util.datetime.GoCalendar;

import rx.Single;

public class MinuteDateNotInPastRule extends BaseDateValidatorRule implements DeeplinkValidationRule {

    public MinuteDateNotInPastRule(GoCalendar goCalendar) {
        super(AggregatedDateFormatter.createYearMonthDayHourFormatter(), goCalendar);
    }

    @Override
    public Single<Boolean> validate(String paramValue) {
        boolean valid = validateValueNotInThePast(paramValue);
        return Single.just(valid);
    }

    @Override
    public String getName() {
        return "notinpast";
    }

    @Override
    public String getType() {
        return "minutedatetime";
    }
}

/*
 * Rule "notinpast" for yearmonthdaydate parameters. The value is parsed at year-month-day
 * precision and must not be earlier than today, because the current date is cut to the same
 * precision. So a value naming today passes, and a value that cannot be parsed fails.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;
import net.brasaro.shell.util.datetime.GoCalendar;

import rx.Single;

public class YearMonthDayDateNotInPastRule extends BaseDateValidatorRule implements DeeplinkValidationRule {

    public YearMonthDayDateNotInPastRule(GoCalendar goCalendar) {
        super(AggregatedDateFormatter.createYearMonthDayFormatter(), goCalendar);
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
        return "yearmonthdaydate";
    }
}

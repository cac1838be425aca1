/*
 * Type rule "yearmonthdaydate" that checks only that the year-month-day formatter can parse the
 * value; goCalendar is passed to the base class, but this format check never uses it.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;
import net.brasaro.shell.util.datetime.GoCalendar;

import rx.Single;

/**
 * Rule to validate Year-Month-Day date
 */
public class YearMonthDayDateRule extends BaseDateValidatorRule implements DeeplinkTypeValidationRule {
    public YearMonthDayDateRule(GoCalendar goCalendar) {
        super(AggregatedDateFormatter.createYearMonthDayFormatter(), goCalendar);
    }

    @Override
    public Single<Boolean> validate(String paramValue){
        boolean valid = validateFormat(paramValue);
        return Single.just(valid);
    }

    @Override
    public String getName() {
        return "yearmonthdaydate";
    }
}

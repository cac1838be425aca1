/*
 * Type rule "yearmonthdate" that passes a value only if the year-month formatter can parse it;
 * goCalendar goes to the base class, but this format check never reads it.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;
import net.brasaro.shell.util.datetime.GoCalendar;

import rx.Single;

public class YearMonthDateRule extends BaseDateValidatorRule implements DeeplinkTypeValidationRule {

    public YearMonthDateRule(GoCalendar goCalendar) {
        super(AggregatedDateFormatter.createYearMonthFormatter(), goCalendar);
    }

    @Override
    public Single<Boolean> validate(String paramValue) {
        boolean valid = validateFormat(paramValue);
        return Single.just(valid);
    }

    @Override
    public String getName() {
        return "yearmonthdate";
    }
}

/*
 * Rule "notinpast" for yearmonthdate parameters. The current date is formatted and re-parsed with
 * the same year-month formatter, so a value naming the current month is not earlier and passes. A
 * value that cannot be parsed fails.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;
import net.brasaro.shell.util.datetime.GoCalendar;

import rx.Single;

/**
 * Rule to validate that a Year-Month date is not in the past.
 */
public class MonthNotInPastRule extends BaseDateValidatorRule implements DeeplinkValidationRule {
    public MonthNotInPastRule(GoCalendar goCalendar) {
        super(AggregatedDateFormatter.createYearMonthFormatter(), goCalendar);
    }

    @Override
    public Single<Boolean> validate(String paramValue){
        boolean valid = validateValueNotInThePast(paramValue);
        return Single.just(valid);
    }

    @Override
    public String getName() {
        return "notinpast";
    }

    @Override
    public String getType() {
        return "yearmonthdate";
    }
}

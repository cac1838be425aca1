/*
 * Named "notinpast" with the type "yearmonthdate", it parses with the year-month parser and
 * accepts a value not before the current moment as that parser renders it, so an equal value
 * passes.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import net.brasaro.shell.deeplinking.domain.usecase.SimpleDateParser;
import net.brasaro.shell.util.datetime.GoCalendar;

public class NotInPastYearMonthDateValidator extends AbstractDateValidator implements TypedValidator {
    public NotInPastYearMonthDateValidator(GoCalendar calendar) {
        super(SimpleDateParser.forYearMonth(), calendar);
    }

    @Override
    public Single<Boolean> validate(String value) {
        return Single.just(isNotInPast(value));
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

/*
 * Named "yearmonthdate", this validator accepts any value the year-month parser can parse; the
 * current date plays no part in the result, and a value that will not parse gives false.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import net.brasaro.shell.deeplinking.domain.usecase.SimpleDateParser;
import net.brasaro.shell.util.datetime.GoCalendar;

public class YearMonthDateValidator extends AbstractDateValidator implements ParamValidator {
    public YearMonthDateValidator(GoCalendar calendar) {
        super(SimpleDateParser.forYearMonth(), calendar);
    }

    @Override
    public Single<Boolean> validate(String value) {
        return Single.just(isValidDate(value));
    }

    @Override
    public String getName() {
        return "yearmonthdate";
    }
}

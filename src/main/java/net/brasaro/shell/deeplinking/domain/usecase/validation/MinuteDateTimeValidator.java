/*
 * Named "minutedatetime", this validator accepts any value the date-time parser can parse; whether
 * the value lies in the past or the future does not matter.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import net.brasaro.shell.deeplinking.domain.usecase.SimpleDateParser;
import net.brasaro.shell.util.datetime.GoCalendar;

public class MinuteDateTimeValidator extends AbstractDateValidator implements ParamValidator {

    public MinuteDateTimeValidator(GoCalendar calendar) { super(SimpleDateParser.forDateTimes(), calendar); }

    @Override
    public Single<Boolean> validate(String value) {
        return Single.just(isValidDate(value));
    }

    @Override
    public String getName() {
        return "minutedatetime";
    }
}

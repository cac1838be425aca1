/*
 * Date-time counterpart of NotInPastDateValidator: its type is "minutedatetime", it parses with
 * the date-time parser, and it accepts a value not before the current time as that parser renders
 * it. A value that will not parse fails.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import net.brasaro.shell.deeplinking.domain.usecase.SimpleDateParser;
import net.brasaro.shell.util.datetime.GoCalendar;

public class NotInPastMinuteValidator extends AbstractDateValidator implements TypedValidator {
    public NotInPastMinuteValidator(GoCalendar calendar) {
        super(SimpleDateParser.forDateTimes(), calendar);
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
        return "minutedatetime";
    }
}

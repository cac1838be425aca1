/*
 * Typed check named "notinpast" for the type "yearmonthdaydate": it parses the value with the
 * date-only parser and accepts it when it is not before the current date as that parser renders
 * it. Other not-in-past validators share this name, so the type tells them apart.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import net.brasaro.shell.deeplinking.domain.usecase.SimpleDateParser;
import net.brasaro.shell.util.datetime.GoCalendar;

public class NotInPastDateValidator extends AbstractDateValidator implements TypedValidator {
    public NotInPastDateValidator(GoCalendar calendar) {
        super(SimpleDateParser.forDates(), calendar);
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
        return "yearmonthdaydate";
    }
}

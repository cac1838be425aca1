/*
 * Named "nullablenotinpast" with the type "yearmonthdaydate", it accepts a null value outright and
 * otherwise applies the same date-only not-in-past check as NotInPastDateValidator.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import net.brasaro.shell.deeplinking.domain.usecase.SimpleDateParser;
import net.brasaro.shell.util.datetime.GoCalendar;

public class NullableNotInPastDateValidator extends AbstractDateValidator implements TypedValidator {

    public NullableNotInPastDateValidator(GoCalendar calendar) {
        super(SimpleDateParser.forDates(), calendar);
    }

    @Override
    public Single<Boolean> validate(String value) {
        // Only null is exempt; an empty string still goes through parsing.
        return Single.just(isNullableNotInPast(value));
    }

    @Override
    public String getName() {
        return "nullablenotinpast";
    }

    @Override
    public String getType() {
        return "yearmonthdaydate";
    }
}

/*
 * Base for use cases that format the calendar's current date shifted by a whole number of days,
 * where each subclass picks the offset and the format pattern.
 */
package net.brasaro.shell.deeplinking.domain.usecase.relativedate;

import android.annotation.SuppressLint;

import io.reactivex.Single;

import java.text.SimpleDateFormat;

import net.brasaro.shell.deeplinking.domain.usecase.relativedate.ValueUseCase;
import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.shell.util.datetime.DateUtils;

@SuppressLint({"NoDateUsage", "NoSimpleDateFormatUsage"})
abstract class DayOffsetDate implements ValueUseCase {
    private SimpleDateFormat format;
    private GoCalendar calendar;

    DayOffsetDate(SimpleDateFormat format, GoCalendar calendar) {
        this.format = format;
        this.calendar = calendar;
    }

    @Override
    public Single<String> resolve() {
        // The date is worked out eagerly when resolve() is called, not when the Single is
        // subscribed. With day 10 of a month and an offset of 7, the result is day 17.
        return Single.just(format.format(DateUtils.addDays(calendar.getDate(), dayOffset())));
    }

    abstract int dayOffset();
}

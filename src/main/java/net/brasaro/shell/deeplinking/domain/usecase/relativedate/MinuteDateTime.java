/*
 * Base for use cases that produce a minute-precision date-time at 14:00. The time is today's
 * 14:00, or tomorrow's if that has already passed, and is then moved by the subclass's day offset
 * and formatted with the subclass's pattern.
 */
package net.brasaro.shell.deeplinking.domain.usecase.relativedate;

import android.annotation.SuppressLint;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.shell.util.datetime.DateUtils;

@SuppressLint({"NoDateUsage", "NoCalendarUsage", "NoSimpleDateFormatUsage"})
abstract class MinuteDateTime implements ValueUseCase {
    SimpleDateFormat format;
    protected GoCalendar calendar;

    MinuteDateTime(SimpleDateFormat format, GoCalendar calendar) {
        this.format = format;
        this.calendar = calendar;
    }

    // True only when the current moment is strictly later than date, so exactly 14:00:00.000 still
    // counts as today.
    private boolean isPast(Date date) {
        return calendar.getDate().after(date);
    }

    @Override
    public Single<String> resolve() {
        Calendar cal = calendar.getCalendar();
        cal.set(Calendar.HOUR_OF_DAY, 14);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Date time = cal.getTime();
        // At 15:30, today's 14:00 is past, so one day is added on top of dayOffset(). With
        // dayOffset 1 the result is 14:00 two days after the current day; at 09:00 it would be
        // tomorrow's 14:00.
        return Single.just(format.format(DateUtils.addDays(time, dayOffset() + (isPast(time) ? 1 : 0))));
    }

    abstract int dayOffset();

    @Override
    public String getType() {
        return "minutedatetime";
    }
}

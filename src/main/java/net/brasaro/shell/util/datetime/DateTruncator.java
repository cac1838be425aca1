package net.brasaro.shell.util.datetime;

import android.annotation.SuppressLint;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Cuts dates down to the start of their day or month. Dates are taken in UTC; calendars are
 * changed in place, in their own time zone.
 */
@SuppressLint({"NoDateUsage", "NoCalendarUsage"})
public final class DateTruncator {

    private DateTruncator() {
    }

    /**
     * Midnight UTC of the day of the date, e.g. 2020-05-04T17:30Z gives 2020-05-04T00:00Z.
     */
    public static Date truncate(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        truncate(calendar);
        return calendar.getTime();
    }

    /**
     * Clears hour, minute, second and millisecond.
     */
    public static void truncate(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static Date truncateToDay(Date date) {
        return truncate(date);
    }

    public static Calendar truncateToDay(Calendar calendar) {
        truncate(calendar);
        return calendar;
    }

    /**
     * The first day of the calendar's month, at midnight.
     */
    public static Calendar truncateToMonth(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        truncate(calendar);
        return calendar;
    }
}

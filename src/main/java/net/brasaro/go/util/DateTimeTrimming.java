package net.brasaro.go.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Cuts dates down to the start of their day or month. Calendars are trimmed in their own time zone;
 * a Date is trimmed as a UTC day, as the app keeps calendar days at UTC midnight.
 */
public final class DateTimeTrimming {

    private DateTimeTrimming() {
    }

    /**
     * Sets the calendar's time of day to midnight (hour, minute, second and millisecond zero).
     */
    public static void trimCalendarToDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Sets the calendar to midnight of the first day of its month.
     */
    public static void trimCalendarToMonth(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        trimCalendarToDay(calendar);
    }

    /**
     * The UTC midnight that starts the date's UTC day; null stays null.
     */
    public static Date trimDateToDay(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        trimCalendarToDay(calendar);
        return calendar.getTime();
    }
}

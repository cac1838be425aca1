package net.brasaro.shell.util.datetime;

import android.annotation.SuppressLint;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Day-level comparisons of dates, in UTC.
 */
@SuppressLint({"NoDateUsage", "NoCalendarUsage"})
public final class DateTimeUtil {

    private DateTimeUtil() {
    }

    /**
     * Compares the days of the two dates, ignoring the time: negative, zero or positive as the
     * first day is before, the same as or after the second. A null date comes before any date.
     */
    public static int compareDates(Date first, Date second) {
        if (first == null || second == null) {
            return first == second ? 0 : (first == null ? -1 : 1);
        }
        return DateTruncator.truncate(first).compareTo(DateTruncator.truncate(second));
    }

    public static void clearTimeOfDay(Calendar calendar) {
        DateTruncator.truncate(calendar);
    }

    /**
     * Whole days from the first date to the second, negative when the second is earlier.
     */
    public static int daysBetween(Date startDate, Date endDate) {
        long start = DateTruncator.truncate(startDate).getTime();
        long end = DateTruncator.truncate(endDate).getTime();
        return (int) TimeUnit.MILLISECONDS.toDays(end - start);
    }
}

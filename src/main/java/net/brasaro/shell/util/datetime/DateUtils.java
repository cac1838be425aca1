/*
 * Static date arithmetic in UTC: shifting dates by days or hours, copying calendar fields,
 * counting days between dates, turning a minute offset into a time of day, and looking up a
 * weekend-day count per country. daysBetween reuses two static calendars and is synchronized,
 * while the other helpers build a fresh Calendar per call. Weekend lookups go through a lazily
 * created instance that setInstance can replace.
 */
package net.brasaro.shell.util.datetime;

import android.annotation.SuppressLint;

import net.brasaro.shell.util.ThreadUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@Deprecated
@SuppressLint({"NoDateUsage", "NoCalendarUsage"})
public class DateUtils {

    // Lookup is exact and case-sensitive, so "sa" or null are not found and yield 7 weekend days.
    private final static Set<String> arabCountryCodes = new LinkedHashSet<>(Arrays.asList("AF", "DZ", "BH", "BD", "BN", "DJ", "EG", "IR", "IQ", "IL", "JO", "KW", "LY", "MV", "NP", "OM", "PS", "QA", "SA", "SD", "AE", "YE"));
    private static DateUtils instance;
    // Used only by daysBetween, whose class lock keeps concurrent calls from overwriting each
    // other's times.
    private static Calendar startCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    private static Calendar endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

    public static Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTime(date);
        // UTC has no daylight saving, so each added day is exactly 24 hours; for example, 31 Jan
        // plus 1 gives 1 Feb, and negative values go back.
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    public static Date addHours(Date date, int hours) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTime(date);
        cal.add(Calendar.HOUR_OF_DAY, hours);
        return cal.getTime();
    }

    // Copies wall-clock fields, which calendarToChange reads in its own time zone: 10:00 from a
    // UTC source becomes 10:00 local in a UTC+2 target, two hours earlier in absolute time.
    public static void copyDate(Calendar calendarToChange, Calendar fromCalendar) {
        calendarToChange.set(Calendar.YEAR, fromCalendar.get(Calendar.YEAR));
        calendarToChange.set(Calendar.MONTH, fromCalendar.get(Calendar.MONTH));
        calendarToChange.set(Calendar.DATE, fromCalendar.get(Calendar.DATE));
        calendarToChange.set(Calendar.HOUR_OF_DAY, fromCalendar.get(Calendar.HOUR_OF_DAY));
        calendarToChange.set(Calendar.MINUTE, fromCalendar.get(Calendar.MINUTE));
        calendarToChange.set(Calendar.SECOND, fromCalendar.get(Calendar.SECOND));
        calendarToChange.set(Calendar.MILLISECOND, fromCalendar.get(Calendar.MILLISECOND));
    }

    public static int daysBetweenUtc(Date startDate, Date endDate) {
        Date start = DateTruncator.truncate(startDate);
        Date end = DateTruncator.truncate(endDate);
        // The absolute value makes argument order irrelevant, and toDays drops partial days, so
        // dates 36 hours apart give 1.
        return (int) TimeUnit.MILLISECONDS.toDays(Math.abs(start.getTime() - end.getTime()));
    }

    /**
     * Counts the full days between the two dates after truncating both in the shared UTC calendars.
     */
    public static synchronized int daysBetween(Date startDate, Date endDate) {
        ThreadUtils.checkMainThread();

        startCalendar.setTime(startDate);
        endCalendar.setTime(endDate);

        DateTruncator.truncate(startCalendar);
        DateTruncator.truncate(endCalendar);

        final long start = startCalendar.getTimeInMillis();
        final long end = endCalendar.getTimeInMillis();

        // Signed: an end before the start gives a negative count, and the division rounds toward
        // zero, so minus 36 hours gives -1.
        return (int) TimeUnit.MILLISECONDS.toDays(end - start);
    }

    public static Integer getWeekendDays(String isoCountryCode) {
        return getInstance().getWeekendDaysFor(isoCountryCode);
    }

    private static DateUtils getInstance() {
        if (instance == null) {
            // Creates the default only when none is set, so an instance passed to setInstance is
            // kept.
            DateUtils.setInstance(new DateUtils());
        }
        return instance;
    }

    public static void setInstance(DateUtils dateUtils) {
        instance = dateUtils;
    }

    private boolean isArabCountry(String countryCode) {
        return arabCountryCodes.contains(countryCode);
    }

    /**
     * Builds a UTC date whose hour and minute are the absolute offset in hours and minutes.
     *
     * @param offsetMinutes offset in minutes
     * @return date carrying the offset as time of day
     */
    public static Date offsetToDate(int offsetMinutes) {
        Date d;

        // The sign is dropped, so -330 and 330 both give hour 5 and minute 30.
        int offset = Math.abs(offsetMinutes);
        int offsetHour = offset / 60;
        int offsetMin = offset % 60;

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Only hour and minute are set; the date, seconds and milliseconds stay those of the
        // current moment.
        cal.set(Calendar.HOUR_OF_DAY, offsetHour);
        cal.set(Calendar.MINUTE, offsetMin);
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        d = cal.getTime();

        return d;
    }

    /**
     * @param isoCountryCode country code for a place that needs to know weekend days
     * @return 6 for the listed countries, 7 otherwise.
     */
    public Integer getWeekendDaysFor(String isoCountryCode) {
        return this.isArabCountry(isoCountryCode) ? 6 : 7;
    }
}

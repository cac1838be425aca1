package net.brasaro.go.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.Sets;

import java.util.Calendar;
import java.util.Date;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.platform.util.AssertThread;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Date utils
 * <p>
 * Take care on multiple concurrent access
 */
public class DateTimeUtils {
    /**
     * Created lazily on first use and replaceable through setInstance; access is not synchronized.
     */
    private static DateTimeUtils instance;

    private static DateTimeUtils getInstance() {
        if (instance == null) {
            setInstance(new DateTimeUtils());
        }
        return instance;
    }

    public static void setInstance(DateTimeUtils dtu) {
        instance = dtu;
    }

    /**
     * Compares two dates by year and month ignoring day value
     *
     * @param left  the left date value
     * @param right the right date value
     * @return the result of comparison of two dates by year and month ignoring day value
     */
    public static int compareYearAndMonth(@Nullable Date left, @Nullable Date right) {
        // A null left sorts first even when right is also null, so two nulls give -1.
        if (left == null) {
            return -1;
        }
        if (right == null) {
            return 1;
        }

        Calendar leftCal = Calendar.getInstance();
        leftCal.setTime(left);

        Calendar rightCal = Calendar.getInstance();
        rightCal.setTime(right);

        // Month is only compared when the years match, e.g. Dec 2020 against Jan 2021 gives -1
        // from the year check.
        if (leftCal.get(Calendar.YEAR) == rightCal.get(Calendar.YEAR)) {
            return Integer.compare(leftCal.get(Calendar.MONTH), rightCal.get(Calendar.MONTH));
        }
        return Integer.compare(leftCal.get(Calendar.YEAR), rightCal.get(Calendar.YEAR));
    }

    /**
     * Copies year, month, day value, hours, minutes, seconds and milliseconds
     * from origin calendar instance to target
     *
     * @param target    the target instance of Calendar class
     * @param originCal the origin instance of Calendar class
     */
    public static void copyCalendarFields(final Calendar target, final Calendar originCal) {
        // Only these seven fields are copied; the target keeps its own time zone and the values
        // are set in that zone.
        target.set(Calendar.YEAR, originCal.get(Calendar.YEAR));
        target.set(Calendar.MONTH, originCal.get(Calendar.MONTH));
        target.set(Calendar.DAY_OF_MONTH, originCal.get(Calendar.DAY_OF_MONTH));
        target.set(Calendar.HOUR_OF_DAY, originCal.get(Calendar.HOUR_OF_DAY));
        target.set(Calendar.MINUTE, originCal.get(Calendar.MINUTE));
        target.set(Calendar.SECOND, originCal.get(Calendar.SECOND));
        target.set(Calendar.MILLISECOND, originCal.get(Calendar.MILLISECOND));
    }

    /**
     * Gives a time of day in UTC on the current date, dropping the sign, e.g. 90 gives 01:30.
     * Seconds and milliseconds keep their current values. Because Calendar is lenient, 1500 rolls
     * over to 01:00 the next day.
     */
    public static Date minuteToDate(int minute) {
        minute = Math.abs(minute);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, minute / 60);
        calendar.set(Calendar.MINUTE, minute % 60);
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        return calendar.getTime();
    }

    /**
     * Returns result of addition of the days to initial date
     *
     * @param date    the date to add the value
     * @param numDays the number of days to add to the date
     * @return result of addition of the days to initial date
     */
    public static Date addDays(@NonNull Date date, int numDays) {
        // Days are added in UTC, so each step is exactly 24 hours whatever the default zone's
        // daylight saving.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTime(date);
        cal.add(Calendar.DATE, numDays);
        return cal.getTime();
    }

    /**
     * Returns result of addition of the hours to initial date
     *
     * @param date     the date to add the value
     * @param numHours the number of hours to add to the date
     * @return result of addition of the hours to initial date
     */
    public static Date addHours(@NonNull Date date, int numHours) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTime(date);
        cal.add(Calendar.HOUR_OF_DAY, numHours);
        return cal.getTime();
    }

    /**
     * Calculates number of days between two dates.
     *
     * @param first  date from
     * @param second date to
     * @return number of days
     */
    public static int getDaysBetween(Date first, Date second) {
        // Both dates are trimmed to the day before subtracting. The result is unsigned, and toDays
        // truncates, so a gap under 24 hours counts as 0.
        first = DateTimeTrimming.trimDateToDay(first);
        second = DateTimeTrimming.trimDateToDay(second);
        long startDateMillis = first.getTime();
        long endDateMillis = second.getTime();
        long diffMs = Math.abs(startDateMillis - endDateMillis);
        return (int) TimeUnit.MILLISECONDS.toDays(diffMs);
    }

    private static final Calendar sCachedCalendar1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    private static final Calendar sCachedCalendar2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

    /**
     * The result is signed, unlike getDaysBetween: date2 before date1 gives a negative count. Both
     * calendars are shared static instances mutated here, so calls must not overlap;
     * AssertThread.main() guards that.
     */
    public static int getDaysDifferenceCached(final Date date1, final Date date2) {
        AssertThread.main();

        sCachedCalendar1.setTime(date1);
        sCachedCalendar2.setTime(date2);

        DateTimeTrimming.trimCalendarToDay(sCachedCalendar1);
        DateTimeTrimming.trimCalendarToDay(sCachedCalendar2);

        final long diff = sCachedCalendar2.getTimeInMillis() - sCachedCalendar1.getTimeInMillis();
        return (int) TimeUnit.MILLISECONDS.toDays(diff);
    }

    /**
     * Converts date to UTC
     *
     * @param date the date to be converted
     * @return converted date
     */
    public static Date convertToUTC(Date date) {
        // Shifts the instant by the difference of offsets in force at that date, e.g. with the
        // default zone at UTC+2 the result is two hours earlier.
        long defaultTimeZoneOffset = getTimeZoneUTCAndDSTOffset(date, TimeZone.getDefault());
        long utcTimeZoneOffset = getTimeZoneUTCAndDSTOffset(date, TimeZone.getTimeZone("UTC"));

        return new Date(date.getTime() + (utcTimeZoneOffset - defaultTimeZoneOffset));
    }

    /**
     * Raw offset, plus DST savings only when the date falls in daylight time.
     */
    private static long getTimeZoneUTCAndDSTOffset(Date date, TimeZone timeZone) {
        long timeZoneDSTOffset = 0;
        if (timeZone.inDaylightTime(date)) {
            timeZoneDSTOffset = timeZone.getDSTSavings();
        }
        return timeZone.getRawOffset() + timeZoneDSTOffset;
    }

    /**
     * Matched exactly, so market codes must be uppercase two-letter codes like these.
     */
    private static final Set<String> LIST_OF_COUNTRIES_WHERE_WEEKEND_BEGINS_ON_FRIDAY = Sets.newHashSet(
            "AF", "DZ", "BH", "BD",
            "BN", "DJ", "EG", "IR",
            "IQ", "IL", "JO", "KW",
            "LY", "MV", "NP", "OM",
            "PS", "QA", "SA", "SD",
            "AE", "YE");

    /**
     * Goes through the replaceable instance, so a DateTimeUtils passed to setInstance decides the
     * result.
     */
    public static Integer getFirstWeekDayOfWeekend(LocalizationManager localizationManager) {
        return getInstance().getFirstWeekDayOfWeekend(localizationManager.getSelectedMarket().getCode());
    }

    private boolean isCountryWhereWeekendBeginsOnFriday(String currentMarketCode) {
        return LIST_OF_COUNTRIES_WHERE_WEEKEND_BEGINS_ON_FRIDAY.contains(currentMarketCode);
    }

    /**
     * Returns Calendar.FRIDAY for the listed markets and Calendar.SATURDAY for all others,
     * including a null code.
     */
    public Integer getFirstWeekDayOfWeekend(String currentMarketCode) {
        return isCountryWhereWeekendBeginsOnFriday(currentMarketCode) ? Calendar.FRIDAY : Calendar.SATURDAY;
    }

    /**
     * Clears the time of day, leaving midnight of the same date in the calendar's zone.
     */
    public static void resetTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}

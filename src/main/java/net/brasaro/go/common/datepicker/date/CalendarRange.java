package net.brasaro.go.common.datepicker.date;

import android.annotation.SuppressLint;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

import net.brasaro.go.common.datepicker.DateType;

/**
 * Holds a start and an end CalendarDay. Each is either a single DAY or a MONTH spanning dayOfMonth
 * to lastDayOfMonth.
 */
@SuppressLint({"NoCalendarUsage", "NoDateUsage"})
public class CalendarRange implements Serializable {
    /**
     * This enumerates the possible states for a View
     */
    public enum SelectionState {
        /**
         * User didn't select a day or range
         */
        NONE,
        /**
         * View is between selected endpoints
         */
        RANGE,
        /**
         * View is an endpoint
         */
        SELECTED

    }

    // One calendar is reused by every getStateForDate call. Each call rewrites every field it
    // reads, so concurrent calls would overwrite each other's date.
    private final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    CalendarDay startDay;
    private CalendarDay endDay;

    public CalendarRange() {
    }

    public CalendarRange(CalendarDay start, CalendarDay end) {
        this.startDay = start;
        this.endDay = end;
    }

    /**
     * Retrieves the current state for a day
     *
     * @param year       the year for the requested day
     * @param month      the month for the requested day
     * @param dayOfMonth the day for the requested day
     * @return the selection state for the given day
     */
    SelectionState getStateForDate(int year, int month, int dayOfMonth) {
        // month follows java.util.Calendar numbering (January = 0). t is midnight UTC of the given
        // date.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The calendar keeps the time of day from when it was created. Without clearing it, t
        // would never equal a day's start time.
        clearTime();
        long t = calendar.getTimeInMillis();
        // Checks run in order: a two-DAY range, then both ends in the queried month, then each end
        // in its own month.
        if (isDayRangeSelected()) {
            if (isAtEndpoint(t)) {
                return SelectionState.SELECTED;
            } else if (isBetweenEndpoints(t)) {
                return SelectionState.RANGE;
            } else {
                return SelectionState.NONE;
            }
        } else if (isSingleDayRange(month)) {
            // Start is a whole month and end is a single day in the same month. Days up to and
            // including the end day are shown as selected.
            if (startDay != null && startDay.getType() == DateType.MONTH && endDay.getType() == DateType.DAY
                    && isOnOrBeforeEnd(month, dayOfMonth) && isWithinEndpoints(t)) {
                return SelectionState.SELECTED;
            }

            // The start day and days after it, within the month end, are selected.
            if (endDay != null && endDay.getType() == DateType.MONTH && startDay.getType() == DateType.DAY
                    && isOnOrAfterStart(month, dayOfMonth) && isWithinEndpoints(t)) {
                return SelectionState.SELECTED;
            }
            if (endDay != null && endDay.getType() == DateType.MONTH && startDay.getType() == DateType.MONTH
                    && isOnOrAfterStart(month, dayOfMonth) && isWithinEndpoints(t)) {
                return SelectionState.SELECTED;
            }
            return SelectionState.NONE;
        } else if ((isStartDay(year, month) && isTimeInDay(startDay, t))
                || (isEndDay(year, month) && isTimeInDay(endDay, t))) {
            return SelectionState.SELECTED;
        }
        return SelectionState.NONE;
    }

    // A DAY matches only its exact month and day. A MONTH matches any day of that month from
    // dayOfMonth to lastDayOfMonth, e.g. span 1–30 matches day 12. Both cases must also pass the
    // other-end check.
    boolean matchesDay(CalendarDay day, int month, int dayOfMonth) {
        if (day == null) {
            return false;
        }

        boolean result = false;
        if (day.getType() == DateType.DAY) {
            result = month == day.month && dayOfMonth == day.dayOfMonth;
        } else {
            if (month == day.month && dayOfMonth >= day.dayOfMonth && dayOfMonth <= day.lastDayOfMonth) {
                result = true;
            }
        }

        return result && isCompatibleWithOtherEnd(day, month, dayOfMonth);
    }

    private boolean isCompatibleWithOtherEnd(CalendarDay day, int month, int dayOfMonth) {
        // Identity comparison: if day is the start object, the other end is endDay, otherwise
        // startDay.
        CalendarDay otherEnd = startDay;
        if (otherEnd == day) {
            otherEnd = endDay;
        }
        if (otherEnd == null) {
            // Other end is not set. Can't catch incompatibilities here.
            return true;
        }
        // The two ends may not pick the same single day.
        if (otherEnd.getType() == DateType.DAY) {
            // Check that the other end is not the same day as the one being set here
            return month != otherEnd.month || dayOfMonth != otherEnd.dayOfMonth;
        }
        if (day.getType() != DateType.MONTH) {
            // Otherwise the day must lie within the other end's range
            if (dayOfMonth < otherEnd.dayOfMonth || dayOfMonth > otherEnd.lastDayOfMonth) {
                return false;
            }
        }
        return true;
    }

    private boolean isSingleDayRange(int month) {
        return startDay != null && endDay != null
                && startDay.month == endDay.month && startDay.year == endDay.year && startDay.month == month;
    }

    /**
     * @param checkTime time to use
     * @return true if the time falls within the start or the end day
     */
    private boolean isWithinEndpoints(long checkTime) {
        return isTimeInDay(startDay, checkTime) || isTimeInDay(endDay, checkTime);
    }

    /**
     * Determine if the time is at one of the endpoints
     *
     * @param t time to use
     * @return true if it's the start or end date, otherwise false
     */
    private boolean isAtEndpoint(long t) {
        // Dereferences both ends, so it is only called after isDayRangeSelected confirmed both are
        // set.
        return (t == startDay.getStartDate().getTime() || endDay.getStartDate().getTime() == t);
    }

    /**
     * Determine if the time is between the endpoints
     *
     * @param t time to use
     * @return true if between the start and end date, otherwise false
     */
    private boolean isBetweenEndpoints(long t) {
        // Exclusive on both sides. The endpoints themselves are handled by isAtEndpoint.
        return t > startDay.getStartDate().getTime() && endDay.getStartDate().getTime() > t;
    }

    private boolean isOnOrAfterStart(int month, int dayOfMonth) {
        return month == startDay.month && dayOfMonth >= startDay.dayOfMonth;
    }

    private boolean isOnOrBeforeEnd(int month, int dayOfMonth) {
        return month == endDay.month && dayOfMonth <= endDay.dayOfMonth;
    }

    /**
     * @param day     the day to use
     * @param checkTime time to use
     * @return true if the time falls between the day (start and end), false otherwise
     */
    private boolean isTimeInDay(CalendarDay day, long checkTime) {
        if (day != null) {
            long start = day.getStartDate().getTime();
            long end = day.getEndDate().getTime();
            // A day whose start and end times are equal matches only that exact instant.
            if (start == end) {
                return checkTime == start;
            } else {
                return checkTime >= start && checkTime <= end;
            }
        }
        return false;
    }

    /**
     * A single day is selected
     *
     * @return true if a single day is selected, else false
     */
    boolean isSingleDay() {
        // Compares year, month and day only, ignoring whether the ends are DAY or MONTH.
        return startDay != null && endDay != null
                && startDay.year == endDay.year
                && startDay.month == endDay.month
                && startDay.dayOfMonth == endDay.dayOfMonth;
    }

    /**
     * Checks if range is selected
     */
    public boolean isDayRangeSelected() {
        return startDay != null && startDay.getType() == DateType.DAY && endDay != null && endDay.getType() == DateType.DAY;
    }

    private boolean isStartDay(int year, int month) {
        return startDay != null && startDay.year == year &&
                startDay.month == month;
    }

    private boolean isEndDay(int year, int month) {
        return endDay != null && endDay.year == year &&
                endDay.month == month;
    }

    public CalendarDay getStart() {
        return startDay;
    }

    public void setStart(CalendarDay startDay) {
        this.startDay = startDay;
    }

    public CalendarDay getEnd() {
        return endDay;
    }

    public void setEnd(CalendarDay endDay) {
        this.endDay = endDay;
    }

    private void clearTime() {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

}

package net.brasaro.go.common.datepicker.date;

import android.annotation.SuppressLint;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

import net.brasaro.go.common.datepicker.DatePickerUnit;

/**
 * Used for keeping state of selected dates.
 *
 * Depending on the unit of each date, a selection can represent an exact date or a whole month.
 */

@SuppressLint({"NoCalendarUsage", "NoDateUsage"})
public class DateRangeSelector implements Serializable {

    PickerDate startDate;

    public PickerDate getEndDate() {
        return endDate;
    }

    public PickerDate getStartDate() {
        return startDate;
    }

    private PickerDate endDate;

    private final Calendar calendar;

    public enum DayState {
        NONE,
        // Used to represent a day range but not endpoint.
        RANGE,
        // Used to represent an endpoint of a selection or a month which has all days selected
        SELECTED,
    }

    // Both dates start null; getDayState checks them before use.
    public DateRangeSelector() {
        calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    public DateRangeSelector(PickerDate theStartDate, PickerDate theEndDate) {
        calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        startDate = theStartDate;
        endDate = theEndDate;
    }

    private boolean isOnOrAfterStart(int month, int day) {
        // Compares month and day only, not year; getDayState reaches this only after
        // isSingleMonthRange has matched start and end year.
        return month == startDate.month && day >= startDate.day;
    }

    private boolean isOnOrBeforeEnd(int month, int day) {
        return month == endDate.month && day <= endDate.day;
    }

    private boolean isBetweenRange(long timeInMillis) {
        // Strict on both sides, so endpoints fall to isEndpoint. No order is enforced by the
        // setters; if start is after end, no day is in range.
        return timeInMillis > startDate.getDate().getTime() && endDate.getDate().getTime() > timeInMillis;
    }

    private boolean isEndMonth(int year, int month) {
        return endDate != null && endDate.year == year && endDate.month == month;
    }

    // Called this method when we're checking whether a date which is within a range is
    // able to be selected.
    private boolean isDaySelectable(PickerDate rangeSelectedDate, int month, int day) {
        // Identity comparison picks the other date of the pair: the end when checking start,
        // otherwise the start.
        PickerDate startDateOrEndDate = startDate == rangeSelectedDate ? endDate : startDate;
        if (startDateOrEndDate == null) return true;

        // A day-unit partner blocks only its own month and day. For a month-unit partner with day
        // 10 and maxDay 31, a day-unit date can select only days 10 to 31.
        if (startDateOrEndDate.getUnit() == DatePickerUnit.DAY) {
            return !(month == startDateOrEndDate.month && day == startDateOrEndDate.day);
        } else {
            // Selectable if the date which is within range (rangeSelectedDate) is a month OR
            // if the day lies within the other date's days.
            return
                rangeSelectedDate.getUnit() == DatePickerUnit.MONTH ||
                (day >= startDateOrEndDate.day && day <= startDateOrEndDate.maxDay);
        }
    }

    private boolean isSingleMonthRange(int month) {
        if (startDate == null || endDate == null) return false;
        return (startDate.month == endDate.month
                && startDate.year == endDate.year
                && startDate.month == month);
    }

    private boolean isEndpoint(long timeInMillis) {
        return timeInMillis == startDate.getDate().getTime() ||
                endDate.getDate().getTime() == timeInMillis;
    }

    /**
     * Checks if a month/day selection is within an exact day or month range depending on which
     * {@link DatePickerUnit} has been selected by the user.
     *
     * @param date - the {@link PickerDate} to check
     * @param timeInMillis - the millisecond representation of the month/day.
     * @return true if within the range, false otherwise
     */
    private boolean isWithinRange(PickerDate date, long timeInMillis) {
        if (date == null) return false;

        boolean isSelectedWithinRange = false;

        long dateTime = date.getDate().getTime();
        long maxTime = date.getMaxDate().getTime();

        // A day-unit date, or one with maxDay 0, gives equal times, so only its exact day matches;
        // otherwise both bounds are inclusive.
        if (dateTime == maxTime) {
            isSelectedWithinRange = timeInMillis == dateTime;
        } else if (timeInMillis >= dateTime && timeInMillis <= maxTime) {
            isSelectedWithinRange = true;
        }

        return isSelectedWithinRange;
    }

    /**
     * Checks whether date in question is within the exact day or month range depending on which
     * {@link DatePickerUnit} is currently set.
     *
     * @param timeInMillis - Time in millis of the day or month being queried.
     * @return true if within range, otherwise false
     */
    private boolean isInSelectedRange(long timeInMillis) {
        return isWithinRange(startDate, timeInMillis) || isWithinRange(endDate, timeInMillis);
    }

    private boolean isStartMonth(int year, int month) {
        return startDate != null && startDate.year == year && startDate.month == month;
    }

    private void clearTime() {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    DayState getDayState(int year, int month, int day) {

        // Builds midnight UTC on the queried day, the same form PickerDate.getDate returns, so
        // millis compare exactly.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        clearTime();
        long timeInMillis = calendar.getTimeInMillis();

        // Both dates are DAY: endpoints first, then the strict interior.
        if (isDayRange()) {
            if (isEndpoint(timeInMillis)) {
                return DayState.SELECTED;
            } else if (isBetweenRange(timeInMillis)) {
                return DayState.RANGE;
            } else {
                return DayState.NONE;
            }
        } else if (isSingleMonthRange(month)) {
            // Mixed units within one month, the both-DAY case having been handled above. Example:
            // start March as a month (day 1, maxDay 31) and end March 20 as a day selects March 1
            // to 20.
            if (startDate != null && startDate.getUnit() == DatePickerUnit.MONTH &&
                    endDate.getUnit() == DatePickerUnit.DAY && isOnOrBeforeEnd(month, day) &&
                    isInSelectedRange(timeInMillis)) {
                return DayState.SELECTED;
            } else if (endDate != null && endDate.getUnit() == DatePickerUnit.MONTH &&
                startDate.getUnit() == DatePickerUnit.DAY && isOnOrAfterStart(month, day) &&
                    isInSelectedRange(timeInMillis)) {
                return DayState.SELECTED;
            } else if (endDate != null && endDate.getUnit() == DatePickerUnit.MONTH &&
                    startDate.getUnit() == DatePickerUnit.MONTH && isOnOrAfterStart(month, day) &&
                    isInSelectedRange(timeInMillis)) {
                return DayState.SELECTED;
            }
            return DayState.NONE;
        } else if ((isStartMonth(year, month) && isWithinRange(startDate, timeInMillis)) ||
                (isEndMonth(year, month) && isWithinRange(endDate, timeInMillis))) {
            // Otherwise a day is selected only within the span of the start or end date that lies
            // in its month.
            return DayState.SELECTED;
        }
        return DayState.NONE;
    }

    boolean isInRange(PickerDate date, int month, int day) {
        if (date == null) return false;

        boolean isInSelectedRange;
        // A day-unit date matches its exact day, a month-unit date any day from day to maxDay; the
        // year is not compared.
        if (date.getUnit() == DatePickerUnit.DAY) {
            isInSelectedRange = month == date.month && day == date.day;
        } else {
            isInSelectedRange = month == date.month && day >= date.day && day <= date.maxDay;
        }
        return isInSelectedRange && isDaySelectable(date, month, day);
    }

    public boolean isDayRange() {
        return startDate != null && startDate.getUnit() == DatePickerUnit.DAY &&
                endDate != null && endDate.getUnit() == DatePickerUnit.DAY;
    }

    boolean isSingleDaySelection() {
        // Compares fields only; units are ignored.
        return startDate != null && endDate != null &&
            startDate.year == endDate.year &&
            startDate.month == endDate.month &&
            startDate.day == endDate.day;
    }

    public void setEndDate(PickerDate newEndDate) {
        endDate = newEndDate;
    }

    public void setStartDate(PickerDate newStartDate) {
        startDate = newStartDate;
    }
}

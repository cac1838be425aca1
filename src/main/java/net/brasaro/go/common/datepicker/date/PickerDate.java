package net.brasaro.go.common.datepicker.date;

import android.annotation.SuppressLint;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import net.brasaro.go.common.datepicker.DatePickerUnit;

/**
 * This is a model class which stores dates as integer year, month and day values in UTC.
 */
@SuppressLint({"NoSimpleDateFormatUsage", "NoCalendarUsage", "NoDateUsage"})
public class PickerDate implements Serializable {

    // year, month and day are package-private and read directly by DateRangeSelector.
    int year;
    /**
     * month is a value between 0 and 11, inclusive.
     */
    int month;
    int day;
    // 0 unless the unit is MONTH or it's passed in; getMaxDate then falls back to getDate.
    int maxDay;

    private DatePickerUnit unit;
    // Created once and shared by every instance.
    private static SimpleDateFormat formatter;
    private Calendar calendar;

    public PickerDate(long theMillis, DatePickerUnit theUnit) {
        // Must run before updateMaxDay, which reads the calendar this creates.
        syncFromMillis(theMillis);
        unit = theUnit;
        updateMaxDay();
    }

    /**
     * @param theYear year - int
     * @param theMonth month (0-11) - int
     * @param theDay day of month - int
     * @param theUnit - DatePickerUnit
     */
    public PickerDate(int theYear, int theMonth, int theDay, DatePickerUnit theUnit) {
        // Creates the calendar that updateMaxDay reads next.
        setDate(theYear, theMonth, theDay);
        unit = theUnit;
        updateMaxDay();
    }

    public PickerDate(int theYear, int theMonth, int theDay, int theMaxDay, DatePickerUnit theUnit) {
        setDate(theYear, theMonth, theDay);
        unit = theUnit;
        // Taken as given rather than derived from the month.
        maxDay = theMaxDay;
    }

    public PickerDate() {
        // The unit stays null and maxDay 0 here.
        syncFromMillis(System.currentTimeMillis());
    }

    private void updateMaxDay() {
        if (unit == DatePickerUnit.MONTH) {
            // Last day of the calendar's month, e.g. 29 for February 2024.
            maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
    }

    private void syncFromMillis(long theMillis) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
            // UTC, so year, month and day describe the UTC day, matching toString and
            // DateRangeSelector.
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        calendar.setTimeInMillis(theMillis);
        this.month = calendar.get(Calendar.MONTH);
        this.year = calendar.get(Calendar.YEAR);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void clearTime() {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * This method will advance a {@link PickerDate} by some number of iterations of a value from {@link Calendar}.
     * @param calendarField - A {@link Calendar} field such as {@link Calendar#MONTH}
     * @param amount - The number by which to advance
     */
    public void shiftBy(int calendarField, int amount) {
        // Resyncs the calendar's day first. Calendar.add clamps overflow: January 31 plus one
        // MONTH gives February 29 in 2024.
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.add(calendarField, amount);
        syncFromMillis(calendar.getTimeInMillis());
    }

    public Date getDate() {
        // Midnight UTC, so equal dates give equal millis; year and month come from the calendar,
        // the day from the field.
        clearTime();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    DatePickerUnit getUnit() {
        return unit;
    }

    Date getMaxDate() {
        // For a month-unit date this is its last day at midnight UTC.
        if (maxDay > 0) {
            clearTime();
            calendar.set(Calendar.DAY_OF_MONTH, maxDay);
            return calendar.getTime();
        }
        return getDate();
    }

    public void copyFrom(PickerDate date) {
        setDate(date.year, date.month, date.day);
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PickerDate that = (PickerDate) o;

        // toString formats the calendar's date, so the calendars must agree too, not just the
        // fields.
        return year == that.year &&
                month == that.month &&
                day == that.day &&
                toString().equals(that.toString());

    }

    /**
     * @param year year - int
     * @param month month (0-11) - int
     * @param date day of month - int
     */

    void setDate(int year, int month, int date) {
        this.year = year;
        this.month = month;
        this.day = date;
        if (calendar == null) {
            calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, date);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int result = year;
        result = 31 * result + month;
        result = 31 * result + day;
        result = 31 * result + toString().hashCode();
        return result;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        if (formatter == null) {
            // Locale.ENGLISH keeps the digits ASCII, e.g. 2024-02-29.
            formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return formatter.format(getDate());
    }

}

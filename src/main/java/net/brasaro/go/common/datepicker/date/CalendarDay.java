package net.brasaro.go.common.datepicker.date;

import android.annotation.SuppressLint;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import net.brasaro.go.common.datepicker.DateType;

/**
 * A day picked in the date picker, in UTC: a single DAY, or a MONTH that spans dayOfMonth to
 * lastDayOfMonth. month follows java.util.Calendar numbering (January = 0).
 */
@SuppressLint({"NoCalendarUsage", "NoDateUsage"})
public class CalendarDay implements Serializable {
    int year;
    int month;
    int dayOfMonth;
    int lastDayOfMonth;
    private DateType type;

    /**
     * Today, as a single day.
     */
    public CalendarDay() {
        this(System.currentTimeMillis(), DateType.DAY);
    }

    public CalendarDay(long timeInMillis, DateType type) {
        Calendar calendar = utcCalendar();
        calendar.setTimeInMillis(timeInMillis);
        set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), type);
    }

    public CalendarDay(int year, int month, int dayOfMonth, DateType type) {
        set(year, month, dayOfMonth, type);
    }

    private void set(int year, int month, int dayOfMonth, DateType type) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.type = type;
        Calendar calendar = utcCalendar();
        calendar.set(year, month, 1);
        this.lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public DateType getType() {
        return type;
    }

    /**
     * The picked day, at midnight UTC.
     */
    public Date getDate() {
        return getStartDate();
    }

    /**
     * Midnight UTC of dayOfMonth.
     */
    public Date getStartDate() {
        return midnight(dayOfMonth);
    }

    /**
     * For a DAY the same instant as the start; for a MONTH midnight UTC of lastDayOfMonth.
     */
    public Date getEndDate() {
        return midnight(type == DateType.MONTH ? lastDayOfMonth : dayOfMonth);
    }

    private Date midnight(int day) {
        Calendar calendar = utcCalendar();
        calendar.set(year, month, day, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Calendar utcCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }

    /**
     * yyyy-MM-dd, with the month counted from 1.
     */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
    }
}

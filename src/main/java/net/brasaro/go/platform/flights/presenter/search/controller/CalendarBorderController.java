/*
 * Computes the date bounds for a search calendar: today and the same date one year ahead. Each
 * method reads the wall-clock date in the given time zone, or UTC when it is null, and copies only
 * the year, month and day onto a new UTC calendar. That way the day number matches the local day
 * even when the UTC day differs. No state is shared.
 */
package net.brasaro.go.platform.flights.presenter.search.controller;

import java.util.Calendar;
import java.util.TimeZone;

import net.brasaro.go.util.DateTimeUtils;
public class CalendarBorderController {

    // Helper function to return calendar of same date of next year in utc.
    public Calendar getOneYearAheadDate(TimeZone timeZone) {
        TimeZone tz = timeZone == null ? TimeZone.getTimeZone("UTC") : timeZone;
        Calendar date = Calendar.getInstance(tz);
        // Calendar.add pins the day to the target month's length, so 29 February plus one year
        // becomes 28 February.
        date.add(Calendar.YEAR, 1);
        if (date.get(Calendar.DAY_OF_MONTH) > date.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            date.set(Calendar.DAY_OF_MONTH, date.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        Calendar utcDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Only the date fields are copied. For example, 00:30 on 5 March in UTC+2 is still 4 March
        // in UTC, yet this yields 5 March.
        utcDate.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
        DateTimeUtils.resetTime(utcDate);

        return utcDate;
    }

    public Calendar getTodayDate(TimeZone timeZone) {
        Calendar currentTime = Calendar.getInstance(timeZone == null ? TimeZone.getTimeZone("UTC") : timeZone);

        Calendar utcToday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utcToday.set(currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH), currentTime.get(Calendar.DATE));
        DateTimeUtils.resetTime(utcToday);

        return utcToday;
    }
}

/*
 * Computes the bounds of a date range: today's date in the location's time zone, and the same date
 * one year later. Each date is copied as year, month and day into a UTC calendar, then trimmed by
 * DateTimeTrimming.trimCalendarToDay. A null time zone is treated as UTC.
 */
package net.brasaro.go.attachment.core.util;

import java.util.Calendar;
import java.util.TimeZone;

import net.brasaro.go.util.DateTimeTrimming;

public class CalendarBorderController {

    public CalendarBorderController() {

    }

    public Calendar calculateMinBorder(TimeZone locationTimeZone) {
        // if locationTimeZone is null we set it to UTC
        if (locationTimeZone == null) {
            locationTimeZone = TimeZone.getTimeZone("UTC");
        }

        Calendar minCalendar = Calendar.getInstance(locationTimeZone);

        Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Only year, month and day are copied, so the location's calendar date is kept in UTC. For
        // example, at 23:00 UTC on the 5th, a UTC+2 location is on the 6th, and the UTC calendar
        // gets the 6th.
        utcCalendar.set(minCalendar.get(Calendar.YEAR), minCalendar.get(Calendar.MONTH), minCalendar.get(Calendar.DATE));

        DateTimeTrimming.trimCalendarToDay(utcCalendar);
        return utcCalendar;
    }

    public Calendar calculateMaxBorder(TimeZone locationTimeZone) {
        // if timezone is null then we set it to UTC
        if (locationTimeZone == null) {
            locationTimeZone = TimeZone.getTimeZone("UTC");
        }

        Calendar maxCalendar = Calendar.getInstance(locationTimeZone);
        // Calendar.add clamps the day, so 29 February plus one year becomes 28 February.
        maxCalendar.add(Calendar.YEAR, 1);

        if (maxCalendar.get(Calendar.DATE) > maxCalendar.getActualMaximum(Calendar.DATE)) {
            maxCalendar.set(Calendar.DATE, maxCalendar.getActualMaximum(Calendar.DATE));
        }

        Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utcCalendar.set(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH), maxCalendar.get(Calendar.DATE));

        DateTimeTrimming.trimCalendarToDay(utcCalendar);
        return utcCalendar;
    }
}

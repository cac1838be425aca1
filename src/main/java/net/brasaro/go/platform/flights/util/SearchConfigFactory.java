package net.brasaro.go.platform.flights.util;

import androidx.core.util.Pair;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.go.util.DateTimeTrimming;

/**
 * Builds SearchConfig instances with default search dates.
 */
public class SearchConfigFactory {

    public SearchConfig newInstanceForPlacelessDayViewWithWebDefaultDate(GoCalendar goCalendar) {
        // Dates come from the current calendar through the same rule as getWebDefaultDates.
        Pair<Date, Date> webDefaultArrivalDate = getWebDefaultDates(goCalendar.getCalendar());

        return SearchConfig.newInstance(
                new Place.Builder().setType(PlaceType.UNKNOWN).build(),
                new Place.Builder().setType(PlaceType.UNKNOWN).build(),
                true,
                new SkyDate(webDefaultArrivalDate.first, SkyDateType.DAY),
                new SkyDate(webDefaultArrivalDate.second, SkyDateType.DAY),
                1,
                0,
                0,
                SearchConfig.DEFAULT_CABIN_CLASS);
    }

    /**
     * Figures out the default dates to use in search criteria based on context
     *
     * @param date calculate default dates based on this date
     * @return departure and return dates, trimmed to the day in UTC.
     */
    public Pair<Date, Date> getWebDefaultDates(Calendar date) {
        // Clones so the caller's calendar is left unchanged. The zone is set before trimming so
        // the day boundary is the UTC one.
        Calendar departure = (Calendar) date.clone();
        departure.setTimeZone(TimeZone.getTimeZone("UTC"));
        int utcHour = departure.get(Calendar.HOUR_OF_DAY);
        Calendar arrival = (Calendar) date.clone();
        arrival.setTimeZone(TimeZone.getTimeZone("UTC"));

        DateTimeTrimming.trimCalendarToDay(departure);
        DateTimeTrimming.trimCalendarToDay(arrival);

        // From 14:00 on, both dates move one day later
        if (utcHour >= 14) {
            departure.add(Calendar.DAY_OF_MONTH, 1);
            arrival.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The return date is always one day after departure. At 15:30 the search departs tomorrow
        // and returns the day after.
        arrival.add(Calendar.DAY_OF_MONTH, 1);

        return new Pair<>(departure.getTime(), arrival.getTime());
    }

}

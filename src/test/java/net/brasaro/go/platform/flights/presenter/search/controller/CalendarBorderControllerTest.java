/*
 * Compares CalendarBorderController's borders with a Calendar made separately for the expected
 * day, checking the date fields and that the result is a UTC calendar set to midnight.
 */
package net.brasaro.go.platform.flights.presenter.search.controller;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

/**
 * The calendar's borders are calendar days of the given zone, carried at midnight by a UTC calendar.
 */
public class CalendarBorderControllerTest {

    private final CalendarBorderController controller = new CalendarBorderController();

    /**
     * The expected date fields are read in expectedDay's own zone and the actual ones in UTC, so
     * the controller must carry the zone's calendar day, not the UTC instant's day.
     */
    private static void assertMidnightUtcOf(Calendar expectedDay, Calendar actual) {
        assertEquals(TimeZone.getTimeZone("UTC"), actual.getTimeZone());
        assertEquals(expectedDay.get(Calendar.YEAR), actual.get(Calendar.YEAR));
        assertEquals(expectedDay.get(Calendar.MONTH), actual.get(Calendar.MONTH));
        assertEquals(expectedDay.get(Calendar.DATE), actual.get(Calendar.DATE));
        assertEquals(0, actual.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, actual.get(Calendar.MINUTE));
        assertEquals(0, actual.get(Calendar.SECOND));
        assertEquals(0, actual.get(Calendar.MILLISECOND));
    }

    @Test
    public void todayIsTheDayOfTheGivenZone() {
        // A zone fourteen hours ahead of UTC, where the local date is already the next UTC day for
        // much of each day, so reading the UTC date would fail.
        TimeZone farEast = TimeZone.getTimeZone("Pacific/Kiritimati");

        assertMidnightUtcOf(Calendar.getInstance(farEast), controller.getTodayDate(farEast));
    }

    @Test
    public void noZoneMeansUtcAndTheBorderIsOneYearAhead() {
        Calendar nextYear = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Calendar.add clamps 29 February to 28 February of the next year.
        nextYear.add(Calendar.YEAR, 1);

        assertMidnightUtcOf(Calendar.getInstance(TimeZone.getTimeZone("UTC")), controller.getTodayDate(null));
        assertMidnightUtcOf(nextYear, controller.getOneYearAheadDate(null));
    }
}

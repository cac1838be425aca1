/*
 * Checks how CalendarDay turns picked instants and whole months into UTC start and end dates. Also
 * checks how CalendarRange classifies each calendar day against its two ends. Every instant comes
 * from utc(), so the results do not depend on the device time zone. The tests cover a single day,
 * a day range, a range that starts with a whole month, and two ends on the same day.
 */
package net.brasaro.go.common.datepicker.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import net.brasaro.go.common.datepicker.DateType;
import net.brasaro.go.common.datepicker.date.CalendarRange.SelectionState;

import org.junit.Test;

public class CalendarRangeTest {

    /**
     * clear() resets every field, milliseconds included, before set(), so the result is exactly
     * the given hour in UTC. Months are Calendar's zero-based constants.
     */
    private static long utc(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, day, hour, 0, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void aPickedDayIsReadInUtcAndAMonthSpansToItsLastDay() {
        // 23:00 UTC on 28 Feb 2024 is still the 28th, whatever the device zone.
        CalendarDay day = new CalendarDay(utc(2024, Calendar.FEBRUARY, 28, 23), DateType.DAY);
        // A whole-month day, built from year, month and day of month.
        CalendarDay month = new CalendarDay(2024, Calendar.FEBRUARY, 1, DateType.MONTH);

        assertEquals("2024-02-28", day.toString());
        // The start date is midnight UTC of the picked day, so 23:00 falls back to 00:00 on the
        // 28th.
        assertEquals(utc(2024, Calendar.FEBRUARY, 28, 0), day.getStartDate().getTime());
        // A single day starts and ends on the same instant.
        assertEquals(day.getStartDate(), day.getEndDate());
        // The year is a leap year, so February's last day is 29.
        assertEquals(29, month.lastDayOfMonth);
        // A month ends at midnight UTC of its last day, not at the end of that day.
        assertEquals(utc(2024, Calendar.FEBRUARY, 29, 0), month.getEndDate().getTime());
    }

    @Test
    public void aTwoDayRangeMarksItsEndsSelectedAndTheDaysBetweenAsRange() {
        // Both ends are single days seven days apart, each picked at 10:00 UTC.
        CalendarRange range = new CalendarRange(
                new CalendarDay(utc(2027, Calendar.MARCH, 1, 10), DateType.DAY),
                new CalendarDay(utc(2027, Calendar.MARCH, 8, 10), DateType.DAY));

        assertTrue(range.isDayRangeSelected());
        assertFalse(range.isSingleDay());
        // The ends are SELECTED, the days strictly between them are RANGE, and the day after the
        // end is NONE.
        assertEquals(SelectionState.SELECTED, range.getStateForDate(2027, Calendar.MARCH, 1));
        assertEquals(SelectionState.RANGE, range.getStateForDate(2027, Calendar.MARCH, 4));
        assertEquals(SelectionState.SELECTED, range.getStateForDate(2027, Calendar.MARCH, 8));
        assertEquals(SelectionState.NONE, range.getStateForDate(2027, Calendar.MARCH, 9));
    }

    @Test
    public void aWholeMonthStartSelectsEveryDayOfItsMonthUpToTheEndDay() {
        CalendarRange range = new CalendarRange(
                new CalendarDay(2027, Calendar.APRIL, 1, DateType.MONTH),
                new CalendarDay(2027, Calendar.APRIL, 20, DateType.DAY));

        // With a whole-month start, the range does not count as a day range.
        assertFalse(range.isDayRangeSelected());
        // Every day from the 1st through the end day is SELECTED rather than RANGE; the 21st and
        // the next month are outside.
        assertEquals(SelectionState.SELECTED, range.getStateForDate(2027, Calendar.APRIL, 1));
        assertEquals(SelectionState.SELECTED, range.getStateForDate(2027, Calendar.APRIL, 20));
        assertEquals(SelectionState.NONE, range.getStateForDate(2027, Calendar.APRIL, 21));
        assertEquals(SelectionState.NONE, range.getStateForDate(2027, Calendar.MAY, 1));
    }

    @Test
    public void anEndMayNotPickTheSameSingleDayAsTheOtherEnd() {
        CalendarDay start = new CalendarDay(2027, Calendar.JUNE, 10, DateType.DAY);
        // The range starts with no end.
        CalendarRange range = new CalendarRange(start, null);
        CalendarDay end = new CalendarDay(2027, Calendar.JUNE, 10, DateType.DAY);
        // The end is a separate object for the same single day as the start.
        range.setEnd(end);

        // While both ends are the same day, neither end matches that day.
        assertFalse(range.matchesDay(end, Calendar.JUNE, 10));
        assertFalse(range.matchesDay(start, Calendar.JUNE, 10));
        // Moving the end to another day lets the start match its own day again.
        range.setEnd(new CalendarDay(2027, Calendar.JUNE, 12, DateType.DAY));
        assertTrue(range.matchesDay(start, Calendar.JUNE, 10));
    }
}

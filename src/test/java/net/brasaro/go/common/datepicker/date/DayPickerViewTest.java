/*
 * Builds a DayPickerView on an anonymous DatePickerModel whose bounds span three months, inflates
 * month rows through the view's adapter and taps day cells in them. The model records a tapped
 * date through setDefaultDate into a field the tests read. A flag swaps which bound the model
 * reports as earliest and which as latest. The model's month count, default position and date
 * index all return 0, so the three months the adapter reports come from the two bounds alone.
 */
package net.brasaro.go.common.datepicker.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import net.brasaro.go.common.datepicker.DatePickerUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The month list of the calendar screen: a tapped day goes to the controller, and a day before
 * the first selectable day cannot be tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DayPickerViewTest {

    /**
     * Set only by setDefaultDate, so it stays null while a tap is refused.
     */
    private PickerDate selected;
    /**
     * When true, getCalendar returns the last day and getMaxCalendar the first.
     */
    private boolean boundsSwapped;

    private final DatePickerModel controller = new DatePickerModel() {
        @Override public PickerDate getDefaultDate() { return null; }
        @Override public void setDefaultDate(PickerDate defaultDate) { selected = defaultDate; }
        // Formatting hands the pattern back unchanged.
        @Override public String formatDate(Date date, String pattern) { return pattern; }
        @Override public String formatDateInUtc(Date date, String pattern) { return pattern; }
        // The selectable span runs from the 10th of March to the 31st of May.
        @Override public Calendar getCalendar() { return boundsSwapped ? day(2026, Calendar.MAY, 31) : day(2026, Calendar.MARCH, 10); }
        @Override public Calendar getMaxCalendar() { return boundsSwapped ? day(2026, Calendar.MARCH, 10) : day(2026, Calendar.MAY, 31); }
        @Override public Locale getLocale() { return Locale.UK; }
        @Override public void selectDate(PickerDate date) { }
        @Override public int getMonthCount() { return 0; }
        @Override public int getDefaultPosition() { return 0; }
        @Override public int indexOfDate(PickerDate date) { return 0; }
        @Override public boolean isRangeEnabled() { return false; }
        @Override public DateRangeSelector getRange() { return null; }
    };

    /**
     * A UTC calendar is cleared before set(), so only year, month and day are filled in.
     */
    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.UK);
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar;
    }

    /**
     * Child 0 of a month row is skipped, and each later child is searched as a week. The first
     * TextView whose text equals the label is returned, and a missing label fails the test.
     */
    private TextView dayCell(ViewGroup monthRow, String text) {
        for (int w = 1; w < monthRow.getChildCount(); w++) {
            ViewGroup week = (ViewGroup) monthRow.getChildAt(w);
            for (int d = 0; d < week.getChildCount(); d++) {
                // contentEquals compares against the CharSequence text, which need not be a
                // String.
                if (week.getChildAt(d) instanceof TextView
                        && text.contentEquals(((TextView) week.getChildAt(d)).getText())) {
                    return (TextView) week.getChildAt(d);
                }
            }
        }
        throw new AssertionError("no day " + text);
    }

    @Test
    public void tappedDayGoesToControllerAndEarlierDaysAreLocked() {
        DayPickerView picker = new DayPickerView(RuntimeEnvironment.getApplication());
        picker.setController(controller);
        // Position 0 is the month of the earliest bound, March.
        ViewGroup march = (ViewGroup) picker.getAdapter().getView(0, null, picker);

        // The 9th is before the earliest bound on the 10th, so the tap does not call
        // setDefaultDate and the cell is disabled.
        dayCell(march, "9").performClick();
        assertNull(selected);
        assertFalse(dayCell(march, "9").isEnabled());

        // The 12th is inside the span and is passed on as a day-unit date.
        dayCell(march, "12").performClick();
        assertEquals(new PickerDate(2026, Calendar.MARCH, 12, DatePickerUnit.DAY), selected);
        // Positions follow the months, so position 1 is April.
        assertEquals(Calendar.APRIL, picker.getMonthForPosition(1));
    }

    /** The search calendar's presenter hands the last day first and no month count. */
    @Test
    public void monthsSpanTheBoundsInEitherOrder() {
        // The bounds are now reported latest first.
        boundsSwapped = true;
        DayPickerView picker = new DayPickerView(RuntimeEnvironment.getApplication());
        picker.setController(controller);

        // March, April and May still give 3 months, although getMonthCount returns 0.
        assertEquals(3, picker.getAdapter().getCount());
        // The first month is still March and the 9th is still locked, so the earlier of the two
        // bounds is used as the start.
        assertFalse(dayCell((ViewGroup) picker.getAdapter().getView(0, null, picker), "9").isEnabled());
    }
}

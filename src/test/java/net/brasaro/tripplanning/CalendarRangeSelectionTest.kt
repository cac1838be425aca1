/*
 * Drives BaseRangeCalendar directly, with a fixed left-to-right layout and a UK English locale,
 * and records every range change it reports with its programmatic flag. Ranges set through
 * setSelectedRange are expected once with the flag true, and taps through onDayClicked with the
 * flag false. The taps show how a range opens, closes and restarts, and that days outside the span
 * from startDate to endDate are ignored.
 */
package net.brasaro.tripplanning

import android.view.View
import java.util.Locale
import net.brasaro.backpack.calendar.model.CalendarRangeSelection
import net.brasaro.backpack.calendar.model.CalendarSelection
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.localization.rtl.RtlManager
import net.brasaro.tripplanning.dispatch.BaseRangeCalendar
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The coloured calendar of the trip planning date screen: a range set by the screen is reported
 * once as programmatic, taps are reported as the user's and build the range day by day.
 */
class CalendarRangeSelectionTest {

    /**
     * Never right-to-left and leaves views untouched, so layout direction plays no part.
     */
    private object Ltr : RtlManager {
        override fun isRtl() = false
        override fun applyLayoutDirection(view: View) = Unit
    }

    /**
     * A fixed UK English locale keeps the calendar independent of the machine's default locale.
     */
    private object English : ResourceLocaleProvider {
        override val localeCode = "en-GB"
        override val regionCode: String? = "GB"
        override val languageCode = "en"
        override val locale: Locale = Locale.UK
    }

    /**
     * Each report from the calendar in order, as the range and whether it was set
     * programmatically.
     */
    private val reported = mutableListOf<Pair<CalendarSelection, Boolean>>()

    private val calendar = object : BaseRangeCalendar(Ltr, English, true) {
        override fun onRangeChanged(range: CalendarSelection, programatically: Boolean) {
            reported.add(range to programatically)
        }
    }

    /**
     * Three and seven days after the calendar's first day, so both fall inside the shown span.
     */
    private val day1 = calendar.startDate.plusDays(3)
    private val day2 = day1.plusDays(4)

    @Test
    fun `a range set by the screen is reported once as programmatic and an equal one not again`() {
        calendar.setSelectedRange(CalendarRangeSelection(day1, day2))
        // Setting an equal range again reports nothing more, so the list holds one entry.
        calendar.setSelectedRange(CalendarRangeSelection(day1, day2))

        assertEquals(listOf(CalendarRangeSelection(day1, day2) to true), reported)
    }

    @Test
    fun `taps start a range, close it, and a tap before an open start starts again`() {
        calendar.onDayClicked(day1)
        calendar.onDayClicked(day2)
        calendar.onDayClicked(day2.plusDays(1))
        // Traced: day1 opens a range, day2 closes it, the next day opens a new one, and day1,
        // being before that open start, opens again at day1.
        calendar.onDayClicked(day1)

        assertEquals(
            listOf(
                CalendarRangeSelection(day1, null) to false,
                CalendarRangeSelection(day1, day2) to false,
                CalendarRangeSelection(day2.plusDays(1), null) to false,
                CalendarRangeSelection(day1, null) to false
            ),
            reported
        )
    }

    @Test
    fun `days outside the shown span are not selectable`() {
        // One day before the span and one day after it, and neither tap is reported.
        calendar.onDayClicked(calendar.startDate.minusDays(1))
        calendar.onDayClicked(calendar.endDate.plusDays(1))

        assertEquals(emptyList<Pair<CalendarSelection, Boolean>>(), reported)
    }
}

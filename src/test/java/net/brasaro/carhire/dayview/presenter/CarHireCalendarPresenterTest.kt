/*
 * Drives the calendar presenter through its view contract: days are tapped on the presenter's
 * calendarController, while confirming and picking a time go through the presenter itself.
 * RecordingCalendarView keeps the last arguments of showSelection and showDates so they can be
 * compared. Every test gets a new presenter whose initial range runs from tomorrow at 10:00 to
 * three days from now at 10:00, with a fixed en-GB locale and left-to-right layout. The view is
 * attached before any test code runs.
 */
package net.brasaro.carhire.dayview.presenter

import android.view.View
import net.brasaro.carhire.accessibility.AnimationEdge
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.localization.rtl.RtlManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import java.util.Locale

/**
 * The car hire calendar as its screen drives it: days tapped on the backpack calendar's controller
 * become the pick-up and drop-off dates, and a same-day pick-up after the drop-off time moves the
 * drop-off on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarHireCalendarPresenterTest {

    /**
     * Both initial times use 10:00, so every expected time that is not picked explicitly is 10:00.
     */
    private val ten = LocalTime.of(10, 0)
    /**
     * The dates are relative to today, so the tapped days are in the future whenever the tests
     * run. first (today plus two) falls inside the initial range, and last (today plus five) falls
     * after it.
     */
    private val first = LocalDate.now().plusDays(2)
    private val last = LocalDate.now().plusDays(5)

    private val view = RecordingCalendarView()
    /**
     * setView is called inside also, so the view is attached before any test taps a day.
     */
    private val presenter = CarHireCalendarPresenter(
        LocalDate.now().plusDays(1).atTime(ten),
        LocalDate.now().plusDays(3).atTime(ten),
        AnimationEdge.START,
        object : ResourceLocaleProvider {
            override val localeCode = "en-GB"
            override val regionCode: String? = "GB"
            override val languageCode = "en"
            override val locale: Locale = Locale.UK
        },
        object : RtlManager {
            override fun isRtl() = false
            override fun applyLayoutDirection(view: View) {}
        }
    ).also { it.setView(view) }

    @Test
    fun `a range tapped on the calendar is confirmed as the new selection`() {
        // Two taps on different days form a range. Neither tap changes a time, so the confirmed
        // selection keeps 10:00 at both ends.
        presenter.calendarController.onDayClicked(first)
        presenter.calendarController.onDayClicked(last)

        presenter.onConfirmClicked()

        assertEquals(listOf(first, ten, last, ten), view.selection)
    }

    @Test
    fun `a same day pick up after the drop off time moves the drop off eight hours on`() {
        presenter.calendarController.onDayClicked(first)
        // Tapping the same day twice makes pick-up and drop-off fall on one day, with the drop-off
        // still at 10:00.
        presenter.calendarController.onDayClicked(first)

        // START selects the pick-up edge, so the time that follows is taken as the pick-up time.
        presenter.selectEdge(AnimationEdge.START)
        presenter.onTimeSelected(18, 0)

        // The pick-up is at 18:00 on the drop-off day, which is after the 10:00 drop-off, so the
        // drop-off is expected to move: 18:00 plus eight hours gives 02:00 on the next day.
        assertEquals(listOf(first, LocalTime.of(18, 0), first.plusDays(1), LocalTime.of(2, 0)), view.dates)
    }

    /**
     * Only showSelection and showDates record anything; every other callback does nothing. The
     * lists are typed Any? so that dates, times and nulls can sit in one list checked by a single
     * assertEquals.
     */
    private class RecordingCalendarView : CalendarView {
        var selection: List<Any?>? = null
        var dates: List<Any?>? = null

        override fun reset() {}
        override fun showSelection(pickUpDate: LocalDate, pickUpTime: LocalTime, dropOffDate: LocalDate, dropOffTime: LocalTime) {
            selection = listOf(pickUpDate, pickUpTime, dropOffDate, dropOffTime)
        }
        override fun setPickUpTime(pickUpTime: LocalTime) {}
        override fun showDates(pickUpDate: LocalDate?, pickUpTime: LocalTime, dropOffDate: LocalDate?, dropOffTime: LocalTime) {
            dates = listOf(pickUpDate, pickUpTime, dropOffDate, dropOffTime)
        }
        override fun setDropOffTime(dropOffTime: LocalTime) {}
        override fun showTimeSelector() {}
        override fun setSearchState(isSearching: Boolean, hasFirstResults: Boolean) {}
        override fun hideLoading() {}
        override fun setDateSelector(dateSelector: AnimationEdge) {}
        override fun onDone() {}
    }
}

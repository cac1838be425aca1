/*
 * Each test opens the day view with app.openFlightsDayView, taps a holder in its header, and
 * drives the fragment that appears, found by tag. CalendarFragment is among the day view's child
 * fragments; PassengerDialog is among the header's. Results are read back twice: from
 * header.getSearchConfig() and from the header's text views. So both the stored search and what
 * the header shows must change. The file-level day helper finds a calendar cell by its text,
 * skipping Buttons.
 */
package net.brasaro.app.application

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import java.time.Duration
import java.util.Calendar
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.autosuggest.view.CalendarFragment
import net.brasaro.go.passengerdialog.ui.PassengerInformationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The date and passenger pickers of the day view's search header: a tap on the departure date opens
 * the calendar over the day view, a tap on the passengers opens the passenger dialog; what is
 * picked there shows in the header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FlightsSearchPickersTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `dates picked in the calendar show in the day view header`() {
        val dayView = app.openFlightsDayView()
        dayView.header.requireView().findViewById<View>(R.id.departureHolder)!!.performClick()
        app.idle()

        // The calendar is added to the day view's child fragments, not the header's, unlike the
        // passenger dialog.
        val calendar = dayView.childFragmentManager.findFragmentByTag("CalendarFragment") as CalendarFragment
        val days = calendar.requireView().findViewById<ListView>(net.brasaro.go.R.id.dayPicker)!!
        // The months run from this one on; the first row after the list's header is this month.
        val nextMonth = days.adapter.getView(days.headerViewsCount + 1, null, days) as ViewGroup
        // A day of next month is always in the future, whatever day the test runs on.
        nextMonth.day("15").performClick()
        // A return trip needs a second date before it can be searched; a one-way search takes one.
        if (dayView.header.getSearchConfig().isReturnTrip()) nextMonth.day("20").performClick()
        // The search button commits the dates and closes the calendar, as the null lookup below
        // checks.
        calendar.requireView().findViewById<View>(net.brasaro.go.R.id.searchButton)!!.performClick()
        app.idle()

        assertNull(dayView.childFragmentManager.findFragmentByTag("CalendarFragment"))
        // Next month is computed from today, the same way as the row picked. Run in December, for
        // example, it gives January, and only the month field is compared.
        val picked = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        val departure = dayView.header.getSearchConfig().departureDate!!.date!!
        assertEquals(15, Calendar.getInstance().apply { time = departure }.get(Calendar.DAY_OF_MONTH))
        assertEquals(picked.get(Calendar.MONTH), Calendar.getInstance().apply { time = departure }.get(Calendar.MONTH))
        val shown = dayView.header.requireView().findViewById<TextView>(R.id.departureText)!!.text.toString()
        // Only the day number is checked in the shown text, leaving its date format open.
        assertEquals(true, shown.contains("15"))
    }

    @Test
    fun `adults chosen in the passenger dialog show in the day view header`() {
        val dayView = app.openFlightsDayView()
        val header = dayView.header
        header.requireView().findViewById<View>(R.id.passenger_holder)!!.performClick()
        app.idle()

        val dialog = header.childFragmentManager.findFragmentByTag("PassengerDialog") as PassengerInformationDialog
        val window = dialog.dialog as MaterialDialog
        (window.findViewById(net.brasaro.go.R.id.adult_picker) as Spinner).setSelection(2)
        // The spinner tells its listener of the new selection on its next layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only the positive button commits the spinner's choice to the header's search config.
        window.getActionButton(DialogAction.POSITIVE).performClick()
        app.idle()

        // Selection index 2 gives 3 adults, so the adult spinner's items start at 1.
        assertEquals(3, header.getSearchConfig().adults)
        assertEquals("3", header.requireView().findViewById<TextView>(R.id.adult_text)!!.text.toString())
    }

    @Test
    fun `a child chosen in the passenger dialog is searched as a child, not an infant`() {
        val header = app.openFlightsDayView().header
        header.requireView().findViewById<View>(R.id.passenger_holder)!!.performClick()
        app.idle()
        val window = (header.childFragmentManager.findFragmentByTag("PassengerDialog") as PassengerInformationDialog).dialog as MaterialDialog
        (window.findViewById(net.brasaro.go.R.id.child_picker) as Spinner).setSelection(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        window.getActionButton(DialogAction.POSITIVE).performClick()
        app.idle()

        val config = header.getSearchConfig()
        // Child index 1 gives one child, so that spinner starts at 0. Adults stay at one and
        // infants at zero, with only the child picker changed.
        assertEquals("adults, children, infants", listOf(1, 1, 0), listOf(config.adults, config.children, config.infants))
    }
}

/** The day cell of a calendar month row showing [text]. */
private fun ViewGroup.day(text: String): View =
    allViews().filterIsInstance<TextView>().first { it.text.toString() == text && it !is Button }

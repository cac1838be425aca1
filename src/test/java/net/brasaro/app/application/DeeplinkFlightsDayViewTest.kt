package net.brasaro.app.application

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.brasaro.go.dayview.di.DayViewHeaderCommonFragment
import net.brasaro.go.dayview.di.DayViewParentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The flights results link: opened through the splash, it is checked against the deep link schema,
 * its places are looked up and the flights day view page opens on the main screen with the link's
 * origin, destination and date in its search header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class DeeplinkFlightsDayViewTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a flights results link opens the day view with its origin, destination and date`() {
        app.putDublinAndBarcelona()
        app.server.flightsCompare.putFlight("DUB", "BCN", "Alpha Wings", java.time.LocalTime.of(7, 30), 150, 80)
        val screen = app.openFlightsDayViewLink("example://flightsdayview?origin=DUB&destination=BCN&outbounddate=2030-05-14&adults=2")
        val dayView = screen.allFragments().filterIsInstance<DayViewParentFragment>().single()
        val header = screen.allFragments().filterIsInstance<DayViewHeaderCommonFragment>().single().requireView()

        app.awaitUntil(5_000) { header.texts().any { "Dublin" in it } }
        val texts = header.texts()
        assertTrue(texts.toString(), texts.any { "Dublin" in it } && texts.any { "Barcelona" in it } && texts.any { "14" in it && "May" in it })

        // The search polled from the stand-in pricing service fills the list with the route's itinerary.
        val list = dayView.requireView().findViewById<View>(net.brasaro.flights.legacy.dayview.R.id.list)!!
        app.awaitUntil { list.findViewById<View>(net.brasaro.flights.legacy.dayview.R.id.itineraryView) != null }

        // Its row reads the leg's times (the arrival in Barcelona's time, an hour on from Dublin's) and route
        // filled into the separator, with the airline after a comma (the time format may put a narrow space
        // before "am").
        val row = list.findViewById<View>(net.brasaro.flights.legacy.dayview.R.id.itineraryView)!!.texts().map { it.replace('\u202F', ' ') }
        assertTrue(row.toString(), "7:30 am - 11:00 am" in row && "DUB - BCN, Alpha Wings" in row && "Direct" in row)
        // The header's title joins the two airports through the same separator.
        assertTrue(header.texts().toString(), "DUB - BCN" in header.texts())
    }

    @Test
    fun `a flights results link for a route nobody flies opens the day view on its empty page`() {
        app.putDublinAndBarcelona()
        val screen = app.openFlightsDayViewLink("example://flightsdayview?origin=DUB&destination=BCN&outbounddate=2030-05-14&adults=2")
        val page = screen.allFragments().filterIsInstance<DayViewParentFragment>().single().requireView()

        val error = page.findViewById<TextView>(net.brasaro.flights.legacy.dayview.R.id.errorText)!!
        app.awaitUntil { error.visibility == View.VISIBLE }
        assertEquals("No results", error.text.toString())
        assertEquals("NEW SEARCH", page.findViewById<TextView>(net.brasaro.flights.legacy.dayview.R.id.errorButton)!!.text.toString())
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}

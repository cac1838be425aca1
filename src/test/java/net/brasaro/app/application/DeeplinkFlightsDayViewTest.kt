package net.brasaro.app.application

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.brasaro.go.dayview.di.DayViewHeaderCommonFragment
import net.brasaro.go.dayview.di.DayViewParentFragment
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        app.server.flightsGeo.apply {
            put(10, "IE", "Ireland", "Country", 53.0, -8.0, "Europe/Dublin")
            put(27540823, "DUBL", "Dublin", "City", 53.35, -6.26, "Europe/Dublin", parentId = 10)
            put(95565045, "DUB", "Dublin Airport", "Airport", 53.42, -6.27, "Europe/Dublin", parentId = 27540823)
            put(20, "ES", "Spain", "Country", 40.0, -4.0, "Europe/Madrid")
            put(27548283, "BARC", "Barcelona", "City", 41.39, 2.17, "Europe/Madrid", parentId = 20)
            put(95565085, "BCN", "Barcelona El Prat", "Airport", 41.30, 2.08, "Europe/Madrid", parentId = 27548283)
        }
        app.server.flightsCompare.putFlight("DUB", "BCN", "Alpha Wings", java.time.LocalTime.of(7, 30), 150, 80)
        val splash = app.openLink("example://flightsdayview?origin=DUB&destination=BCN&outbounddate=2030-05-14&adults=2")

        var routed: Intent? = null
        app.awaitUntil { routed = shadowOf(splash).nextStartedActivity; routed != null }
        assertEquals(GlobalNavActivity::class.java.name, routed!!.component?.className)
        val screen = Robolectric.buildActivity(GlobalNavActivity::class.java, routed).setup().visible().get()
        app.idle()
        val dayView = screen.allFragments().filterIsInstance<DayViewParentFragment>().single()
        val header = screen.allFragments().filterIsInstance<DayViewHeaderCommonFragment>().single().requireView()

        app.awaitUntil(5_000) { header.texts().any { "Dublin" in it } }
        val texts = header.texts()
        assertTrue(texts.toString(), texts.any { "Dublin" in it } && texts.any { "Barcelona" in it } && texts.any { "14" in it && "May" in it })

        // The search polled from the stand-in pricing service fills the list with the route's itinerary.
        val list = dayView.requireView().findViewById<View>(net.brasaro.flights.legacy.dayview.R.id.list)!!
        app.awaitUntil { list.findViewById<View>(net.brasaro.flights.legacy.dayview.R.id.itineraryView) != null }
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}

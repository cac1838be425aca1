package net.brasaro.app.application

import androidx.recyclerview.widget.RecyclerView
import java.time.LocalTime
import net.brasaro.hokkaido.di.screen.view.FlightsWidgetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Combined results: the tweaks screen's combined results entry opens the page for its Dublin -
 * Barcelona return trip; the unified search's flights fill the flights widget, cheapest first, and the
 * car hire widget offers cars at the destination.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class CombinedResultsTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the combined results page lists the trip's flights`() {
        app.server.config.put("Android_Tweaks", "true", "boolean")
        app.server.flightsCompare.apply {
            putFlight("DUB", "BCN", "Alpha Wings", LocalTime.of(7, 30), 150, 80)
            putFlight("DUB", "BCN", "Zeta Air", LocalTime.of(18, 5), 155, 45)
            putFlight("BCN", "DUB", "Alpha Wings", LocalTime.of(21, 0), 160, 60)
        }
        val page = app.openTweak(app.launchMainScreen(), net.brasaro.hokkaido.R.string.open_hokkaido)
        val widget = page.allFragments().filterIsInstance<FlightsWidgetFragment>().single().requireView()
        val list = widget.findViewById<RecyclerView>(net.brasaro.hokkaido.R.id.hokkaidoRecycler)!!
        app.awaitUntil { list.boundItems().any { it.texts().any { text -> text.isNotEmpty() } } }
        // Each return trip is one kept flight a leg, priced for the one traveller: 45 + 60, then 80 + 60.
        assertEquals(listOf("105", "140"), list.boundItems().map { item -> item.texts().single { it.any(Char::isDigit) }.filter(Char::isDigit) })
        assertTrue(widget.texts().containsAll(listOf("Flights to Barcelona", "Zeta Air", "Alpha Wings")))
        // The car hire widget below offers cars at the trip's destination.
        val carHire = page.allFragments().single { it.tag == "car_hire_widget_tag" }.requireView()
        assertTrue(carHire.texts().toString(), carHire.texts().contains("Find a car to hire in Barcelona"))
    }
}

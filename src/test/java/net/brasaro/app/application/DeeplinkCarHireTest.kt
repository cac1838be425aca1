/*
 * Opens car hire links through the splash and reads the texts of the main screen they route to.
 * The first test checks that only the offer for the link's pick-up place shows. The second checks
 * that a place given only by id gets its name from the names service, which is looked up by that
 * id. Offers and places are put on the test server before the link opens, and results are awaited
 * because they arrive asynchronously.
 */
package net.brasaro.app.application

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import localserver.CarHireQuotesService.Car
import localserver.TravelApiNamesService.Place
import net.brasaro.carhire.calendar.CarHireDayViewParentFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Deep-link routing: a car hire link opened through the splash (the activity that takes the app's
 * links) is checked against the deep link schema, routed to the car hire page handler and opens the
 * car hire results on the main screen, with the stand-in quotes service's offers for the link's
 * pick-up place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class DeeplinkCarHireTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a car hire link opens the car hire results of its place`() {
        // Two offers are keyed by different places; the link names EDI, so only the Fiat Panda may
        // show.
        app.server.carHireQuotes.putOffer("EDI", Car("g-panda", "Fiat Panda", "economy", "4-5_door", "manual", 4, 2), "Rent Co", 120.0)
        app.server.carHireQuotes.putOffer("GLA", Car("g-golf", "VW Golf", "compact", "4-5_door", "manual", 5, 2), "Rent Co", 90.0)
        // The link carries pickupplacename itself, so no names lookup is needed for the heading.
        val link = "example://carhiredayview?pickupplace=EDI&pickupplacename=Edinburgh" +
            "&pickuptime=2030-05-01T10:00&dropofftime=2030-05-04T10:00&driversage=30"
        val screen = app.openCarHireLink(link)
        // singleOrNull gives null when there are zero or several such fragments, so the assertion
        // requires exactly one.
        assertNotNull(screen.allFragments().filterIsInstance<CarHireDayViewParentFragment>().singleOrNull())

        app.awaitUntil { screen.window.decorView.texts().any { "Fiat Panda" in it } }
        val texts = screen.window.decorView.texts()
        // The full text list is the failure message. "Edinburgh" must equal one whole TextView
        // text, while "VW Golf" must appear in none.
        assertTrue(texts.toString(), "Edinburgh" in texts && texts.none { "VW Golf" in it })
    }

    @Test
    fun `a car hire link naming its place only by id gets the name from the names service`() {
        // The place is keyed by its numeric id and named only for en-GB, so the name on screen can
        // only come from this entry.
        app.server.travelApiNames.putPlace(Place("95565052", "EDI", "Airport", mapOf("en-GB" to "Edinburgh")))
        // The offer is keyed by the same id the link uses, not by the airport code.
        app.server.carHireQuotes.putOffer("95565052", Car("g-panda", "Fiat Panda", "economy", "4-5_door", "manual", 4, 2), "Rent Co", 120.0)
        val screen = app.openCarHireLink("example://carhiredayview?pickupplace=95565052" +
            "&pickuptime=2030-05-01T10:00&dropofftime=2030-05-04T10:00&driversage=30")
        app.awaitUntil { screen.window.decorView.texts().any { "Fiat Panda" in it } }
        assertTrue("Edinburgh" in screen.window.decorView.texts())
        // The request path shows the names service was queried with the link's id.
        assertTrue(app.server.requests().any { it.path!!.startsWith("/travel-api/v1/names?ids=95565052") })
    }

    /**
     * Collects texts depth-first in child order. Any TextView, including subclasses, gives its own
     * text, groups give their children's texts, and other views give none.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}

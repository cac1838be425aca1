/*
 * Both tests put the same BCN campaign on app.server.destinationWidgets and open the same results
 * link. They differ only in the ADS_destination_day_view_enabled flag, so the ads request and the
 * header's text hang on that flag alone. Each counts, in the server's request log, the calls whose
 * path contains destination-widgets.
 */
package net.brasaro.app.application

import android.view.View
import localserver.DestinationWidgetsService
import net.brasaro.go.platform.view.BrandedHeaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sponsored ads in the flights day view: with the remote configuration's destination day view ads
 * on, the day view asks the ads service for the searched destination and, when a campaign sponsors
 * it, shows the sponsor's branded header over the results.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FlightsDayViewSponsoredTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a results link to a sponsored destination shows the sponsor's branded header`() {
        // Put before the link opens, so the day view reads the flag from its start.
        app.server.config.put("ADS_destination_day_view_enabled", "true", "boolean")
        app.server.destinationWidgets.campaigns["BCN"] =
            DestinationWidgetsService.SponsoredDestination("cmp-bcn-1", "partner-visit-barcelona", "Barcelona", "Beaches, markets and the old town")
        app.putDublinAndBarcelona()

        val screen = app.openFlightsDayViewLink("example://flightsdayview?origin=DUB&destination=BCN&outbounddate=2030-05-14&adults=2")
        val root = screen.window.decorView
        // Exactly one BrandedHeaderView is in the window, even with the ads flag off, as the
        // second test also finds.
        val header = root.allViews().filterIsInstance<BrandedHeaderView>().single()
        // The header is found at once but filled in later, so the wait is on the campaign's text.
        app.awaitUntil { "Beaches, markets and the old town" in header.texts() }

        assertEquals(View.VISIBLE, header.visibility)
        assertTrue(header.texts().toString(), "Barcelona" in header.texts())
        val asked = app.server.requests().filter { it.path.orEmpty().contains("destination-widgets") }
        // The day view asks the ads service once for the searched destination.
        assertEquals(1, asked.size)
    }

    @Test
    fun `with destination day view ads off the day view asks no ads service and shows no branded header`() {
        app.server.destinationWidgets.campaigns["BCN"] =
            DestinationWidgetsService.SponsoredDestination("cmp-bcn-1", "partner-visit-barcelona", "Barcelona", "Beaches, markets and the old town")
        app.putDublinAndBarcelona()

        val screen = app.openFlightsDayViewLink("example://flightsdayview?origin=DUB&destination=BCN&outbounddate=2030-05-14&adults=2")
        // Waiting for the flights search request and then idling gives any ads request the same
        // chance to be sent before the test checks that none was.
        app.awaitUntil { app.server.requests().any { it.path.orEmpty().contains("/fps3/search") } }
        app.idle()

        val header = screen.window.decorView.allViews().filterIsInstance<BrandedHeaderView>().single()
        assertTrue(app.server.requests().none { it.path.orEmpty().contains("destination-widgets") })
        // The header is still in the layout, but without the campaign's text.
        assertTrue(header.texts().toString(), "Beaches, markets and the old town" !in header.texts())
    }
}

package net.brasaro.app.application

import android.content.Intent
import android.view.View
import net.brasaro.go.R
import net.brasaro.go.dayview.di.DayViewParentFragment
import net.brasaro.go.platform.flights.share.activity.ShareActivity
import net.brasaro.go.share.view.ShareFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sharing a flights search: once the link-opened day view has its results, it shows the share
 * button; tapping it opens the share screen, which hands the picked app a link to the day view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FlightsDayViewShareTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the day view's share button shares a link to the day view`() {
        app.putDublinAndBarcelona()
        app.server.flightsCompare.putFlight("DUB", "BCN", "Alpha Wings", java.time.LocalTime.of(7, 30), 150, 80)
        val screen = app.openFlightsDayViewLink("example://flightsdayview?origin=DUB&destination=BCN&outbounddate=2030-05-14&adults=2")
        val dayView = screen.allFragments().filterIsInstance<DayViewParentFragment>().single()

        // The share button comes with the polled results.
        var button: View? = null
        app.awaitUntil {
            button = dayView.childFragmentManager.fragments.filterIsInstance<ShareFragment>().singleOrNull()?.view?.findViewById(R.id.share_fab)
            button != null
        }
        assertEquals(View.VISIBLE, button!!.visibility)
        button!!.performClick()
        var opened: Intent? = null
        app.awaitUntil { opened = shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == ShareActivity::class.java.name }; opened != null }
        val deeplink = app.shareWithMessenger(opened!!)
        assertTrue(deeplink, deeplink.contains("flightsdayview") && deeplink.contains("BCN"))
    }
}

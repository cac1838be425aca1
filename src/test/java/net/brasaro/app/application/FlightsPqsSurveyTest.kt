package net.brasaro.app.application

import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import java.time.LocalTime
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.go.bookingdetails.fragment.PqsBookingExperienceSurveyFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/**
 * The survey after booking (#25): "Book" hands the booking to the partner's page; when the user
 * comes back to the booking details 15 s or more later the booking-experience survey shows over
 * them, sooner it doesn't. The survey's cache reads the wall clock (System.currentTimeMillis), which
 * the looper's clock stands for once its package is instrumented.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone", "net.brasaro.go.flights.booking.pqs"])
class FlightsPqsSurveyTest {

    @get:Rule
    val app = AppProcess()

    /** Books the one partner from a result's booking details and comes back [away] later; the surveys shown. */
    private fun bookAndComeBackAfter(away: Duration): List<PqsBookingExperienceSurveyFragment> {
        installBrowser()
        app.server.flightsCompare.putFlight("DUB", "BCN", "Alpha Wings", LocalTime.of(7, 30), 150, 80)
        val (screen, list) = app.dublinToBarcelonaResults()
        val detailsScreen = app.openBookingDetailsScreen(screen, list, "Alpha Wings")
        val details = detailsScreen.get()
        app.awaitUntil { details.findViewById<View>(R.id.book_button)?.isEnabled == true }
        details.findViewById<View>(R.id.book_button)!!.performClick()
        stepUntil { details.partnerButtons.isNotEmpty() }
        details.partnerButtons.single().performClick()
        stepUntil { shadowOf(details).nextStartedActivity?.action == Intent.ACTION_VIEW }
        detailsScreen.pause().stop()
        ShadowSystemClock.advanceBy(away)
        detailsScreen.restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return details.allFragments().filterIsInstance<PqsBookingExperienceSurveyFragment>()
    }

    @Test
    fun `coming back 15 seconds after book shows the survey`() {
        assertEquals(1, bookAndComeBackAfter(Duration.ofSeconds(15)).size)
    }

    @Test
    fun `coming back sooner shows no survey`() {
        assertEquals(0, bookAndComeBackAfter(Duration.ofSeconds(10)).size)
    }
}

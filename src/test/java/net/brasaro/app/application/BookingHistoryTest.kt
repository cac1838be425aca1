/*
 * Drives the booking history end to end. Remote config flags, an account and two flights are set
 * on the server the rule provides, and the main screen is launched. The test then goes from the
 * profile tab to travel insights and taps the bookings row twice. The first tap, while signed out,
 * starts sign-in for a result, which lookUpEmail and finishSignIn complete. The second tap opens
 * the history. Robolectric only records started activities, so each one is built by hand from its
 * recorded intent.
 */
package net.brasaro.app.application

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.LocalDate
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.bookinghistory.presentation.BookingHistoryFragment
import net.brasaro.profile.home.ProfileHomeFragment
import net.brasaro.profile.presentation.travelinsights.TravelInsightsActivity
import net.brasaro.shell.ui.activity.FullScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import net.brasaro.go.R

/**
 * Booking history: the profile tab's travel insights page offers the booking history once the remote
 * config turns it on; signed out, its row starts the login flow, and once the account signs in (against
 * the stand-in account service) it opens the booking history screen, which lists that account's bookings
 * from the stand-in booking service (the request carrying the account's access token).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class BookingHistoryTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the signed-in account's bookings show in the booking history`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.config.put("Profile_Booking_History", "true", "boolean")
        val utid = app.server.nidAccounts.addAccount("traveller@mail.example", "correct-horse")
        // The f-1 flight belongs to the new account and has 2 passengers, which the "2 passengers"
        // text later checks. The f-2 flight belongs to another id, so its absence shows that the
        // list is filtered by account.
        app.server.bookings.putFlight(utid, "f-1", "London", "Rome", LocalDate.now().plusDays(9), 2)
        app.server.bookings.putFlight("someone-else", "f-2", "Paris", "Nice", LocalDate.now().plusDays(5), 1)
        val main = app.launchMainScreen()
        main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!.selectedItemId = PROFILE_TAB
        app.idle()
        val profile = main.allFragments().filterIsInstance<ProfileHomeFragment>().single()
        profile.requireView().findViewById<View>(R.id.profileTravelInsightsItem)!!.performClick()
        app.idle()

        // nextStartedActivity takes the recorded launch off the queue, so a second call would
        // return the next launch, not this one.
        val insightsIntent = shadowOf(main).nextStartedActivity
        assertEquals(TravelInsightsActivity::class.java.name, insightsIntent.component?.className)
        val insights = Robolectric.buildActivity(TravelInsightsActivity::class.java, insightsIntent).setup().get()
        app.idle()
        val bookingsRow = insights.findViewById<View>(R.id.travelInsightsBookingsHistory)!!
        // The row has to be on screen before it is tapped, which depends on the
        // Profile_Booking_History flag set above.
        assertTrue(bookingsRow.isShown)
        bookingsRow.performClick()
        app.idle()
        // Signed out, the row starts the login flow for a result instead of the history, and that
        // intent is what the email lookup is driven from.
        val lookup = app.lookUpEmail(shadowOf(insights).nextStartedActivityForResult.intent, "traveller@mail.example")
        app.finishSignIn(lookup, "correct-horse")

        // The same row is tapped again, now signed in, and this time it is expected to open the
        // history as a plain start.
        bookingsRow.performClick()
        app.idle()
        val historyIntent = shadowOf(insights).nextStartedActivity
        assertEquals(FullScreenActivity::class.java.name, historyIntent.component?.className)
        val history = Robolectric.buildActivity(FullScreenActivity::class.java, historyIntent).setup().get()
        // The bookings load asynchronously, so the test polls the visible texts until the
        // account's flight appears before asserting.
        app.awaitUntil { "London to Rome" in history.window.decorView.texts() }
        assertTrue(history.allFragments().any { it is BookingHistoryFragment })
        val texts = history.window.decorView.texts()
        assertTrue(texts.toString(), "2 passengers" in texts && "Confirmed" in texts)
        // Another account's flight must not be listed, even though the server holds it.
        assertTrue("Paris to Nice" !in texts)
    }

    /**
     * Collects the texts of visible TextViews depth-first. A hidden view returns nothing, and any
     * view that is neither a TextView nor a ViewGroup adds nothing either.
     */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}

package net.brasaro.app.application

import android.content.Intent
import android.view.View
import android.widget.TextView
import net.brasaro.inappcare.R
import net.brasaro.inappcare.deeplink.TripsBottomDialogFragment
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A trip booking link to a booking made without an account, opened signed in: the trips page's link check asks the
 * stand-in booking self-service whether the booking is anonymous, offers to save it to the account's trips and,
 * once the user agrees, opens the passenger verification page that claims it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class BookingClaimLinkTest {

    @get:Rule
    val app = AppProcess()

    /** Opens the link to the anonymous booking B-7 signed in, agrees to save it and gives the verification page's param. */
    private fun claimBooking(): ReactNativeNavigationParam {
        app.server.config.put("BwS_Deeplink_Enabled", "true", "boolean")
        app.server.config.put("BwS_SelfService_Endpoint_Url", System.getProperty(SERVER_URL_PROPERTY)!! + "g/bws-self-service")
        app.server.bookings.putAnonymousBooking("B-7")
        app.launchSignedInWithTwoTrips()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit

        val splash = app.openLink("example://tripbookingdetails?skyscannerbookingid=B-7&bookingtype=flight")
        var started: Intent? = null
        app.awaitUntil { started = shadowOf(splash).nextStartedActivity; started != null }
        val trips = app.startedMainScreen(started)
        fun offer() = trips.allFragments().filterIsInstance<TripsBottomDialogFragment>().singleOrNull()?.view?.takeIf { it.isShown }
        app.awaitUntil { offer() != null }
        assertEquals(trips.getString(R.string.key_label_trips_reown_dialog_title_savethisbooking), offer()!!.findViewById<TextView>(R.id.title)!!.text.toString())

        offer()!!.findViewById<View>(R.id.yes_button)!!.performClick()
        app.idle()
        return shadowOf(trips).nextStartedActivity.getParcelableExtra<ReactNativeNavigationParam>("navigationParam")!!
    }

    @Test
    fun `a link to a booking made signed out offers to save it and opens its verification`() {
        val verification = claimBooking()
        assertEquals("PassengerVerification", verification.mainComponentName)
        assertEquals("B-7", verification.initialParams.getString("skyscannerBookingId"))
    }

    @Test
    fun `the verification page enters from the bottom and leaves to it`() {
        val verification = claimBooking()
        assertEquals(listOf(1, 3), listOf(verification.enterTransition, verification.exitTransition))
    }
}

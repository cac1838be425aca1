package net.brasaro.app.application

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.appboy.Appboy
import java.time.LocalDate
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import net.brasaro.trips.fragment2.UpcomingTripsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account's OAuth tokens at work: once an account signs in from the profile tab (against the
 * stand-in account service), the global login listener the start subscribed moves the messaging user
 * to it, and the trips tab's requests carry its access token: the stand-in trips service lists that
 * account's upcoming trips, each with its dates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class SignedInTripsTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the signed-in account's trips show on the trips tab`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.config.put("TCS_Enable_Braze", "true", "boolean")
        val utid = app.server.nidAccounts.addAccount("traveller@mail.example", "correct-horse")
        app.server.trips.putTrip(utid, "Lisbon weekend", LocalDate.now().plusDays(20), LocalDate.now().plusDays(23))
        val yearAbroad = LocalDate.now().plusDays(30)
        app.server.trips.putTrip(utid, "Year abroad", yearAbroad, yearAbroad.plusYears(1))
        val main = app.launchMainScreen()
        app.signInFromProfileTab(main, "traveller@mail.example", "correct-horse")
        assertEquals(utid, Appboy.getInstance(main).currentUser.userId)

        main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!.selectedItemId = TRIPS_TAB
        app.awaitUntil { "Lisbon weekend" in main.window.decorView.texts() }
        val upcoming = main.allFragments().filterIsInstance<UpcomingTripsFragment>().single { it.isVisible }
        val trips = upcoming.requireView().findViewById<RecyclerView>(net.brasaro.trips.R.id.trips_list)!!
        trips.scrollToPosition(trips.adapter!!.itemCount - 1)
        app.awaitUntil { "Year abroad" in main.window.decorView.texts() }
        // A trip of a year shows both of its dates, though they share the day and month
        assertTrue(main.window.decorView.texts().any { it.split(" – ").let { dates -> dates.size == 2 && dates[0] == dates[1] } })
    }

    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}

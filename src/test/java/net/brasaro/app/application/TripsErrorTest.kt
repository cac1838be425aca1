/*
 * The test signs in with the two-trip account first, then guards the /voyager/ paths before
 * picking the trips tab. This way sign-in succeeds but the tab's load is refused. After the
 * release, the error page's button must load the list without the tab being picked again.
 */
package net.brasaro.app.application

import android.view.View
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import net.brasaro.trips.fragment2.TripsErrorFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A trips list the stand-in trips service refuses (its bot protection's challenge) shows the trips error page;
 * its refresh button, once the service answers again, lists the trips.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class TripsErrorTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a failed trips load shows the error page, whose refresh lists the trips`() {
        val (main, _) = app.launchSignedInWithTwoTrips()
        // The guard is set after sign-in and before the tab is picked, so only requests made from
        // here on meet the challenge.
        app.server.botProtection.guard("/voyager/")
        main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!.selectedItemId = TRIPS_TAB
        app.awaitUntil { main.allFragments().any { it is TripsErrorFragment && it.isVisible } }
        val error = main.allFragments().filterIsInstance<TripsErrorFragment>().single().requireView()
        assertEquals(
            main.getString(net.brasaro.trips.R.string.key_trips_label_error_sorry),
            error.findViewById<android.widget.TextView>(net.brasaro.trips.R.id.trips_header)!!.text.toString()
        )

        // The guard is released before the tap, so the refresh's request is answered and the kept
        // "Lisbon weekend" trip appears.
        app.server.botProtection.release("/voyager/")
        error.findViewById<View>(net.brasaro.trips.R.id.cta_button)!!.performClick()
        app.awaitUntil { "Lisbon weekend" in main.window.decorView.shownTexts() }
    }
}

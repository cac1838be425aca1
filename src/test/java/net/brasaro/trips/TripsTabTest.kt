package net.brasaro.trips

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import net.brasaro.app.application.AppProcess
import net.brasaro.app.application.allFragments
import net.brasaro.trips.fragment2.TripsContainerFragment
import net.brasaro.trips.fragment2.UpcomingTripsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Trips tab of the main screen, tapped in the bottom navigation: the trips service is asked for
 * the user's upcoming trips (with the anonymous identity the app gets for a new user) and, as the user
 * has none, the upcoming page shows its empty state with the sign-in text instead of a list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class TripsTabTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the trips tab shows the empty upcoming page for a new user with no trips`() {
        val main = app.launchMainScreen()

        main.findViewById<View>(TRIPS_TAB_ID)!!.performClick()
        val page = awaitUpcomingPage(main)

        val utid = app.server.anonymousIdentity.utids().single()
        assertEquals(emptyList<String>(), app.server.trips.tripNames(utid))
        assertEquals(0, page.getTripsCount())
        val root = page.requireView()
        assertEquals(View.GONE, root.findViewById<View>(R.id.trips_list)!!.visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_empty)!!.visibility)
        val description = root.findViewById<TextView>(R.id.trips_empty_description)!!.text.toString()
        assertTrue(description, description.isNotBlank())
        assertTrue(main.allFragments().any { it is TripsContainerFragment && it.isVisible })
    }

    /** Runs the main looper until the upcoming page has its trips from the service. */
    private fun awaitUpcomingPage(main: FragmentActivity): UpcomingTripsFragment {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            app.idle()
            val page = main.allFragments().filterIsInstance<UpcomingTripsFragment>().firstOrNull { it.view != null }
            if (page != null && page.getTripsCount() != null) return page
            check(System.currentTimeMillis() < deadline) {
                "no trips loaded; fragments: ${main.allFragments().map { it.javaClass.simpleName }}"
            }
            Thread.sleep(50)
        }
    }

    private companion object {
        /** The bottom navigation item of the Trips tab carries the tab's id (GlobalNavTabOrder). */
        const val TRIPS_TAB_ID = 4
    }
}

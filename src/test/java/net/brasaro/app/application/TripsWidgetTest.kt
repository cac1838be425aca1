package net.brasaro.app.application

import androidx.recyclerview.widget.RecyclerView
import app.trips.injection.TripsWidgetFragment
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Home's trips widget, which home adds when the remote config turns it on, lists the signed-in account's
 * upcoming trips from the stand-in trips service, soonest first; a tapped card opens that trip's detail on the
 * trips tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class TripsWidgetTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `home's trips widget lists the account's upcoming trips and opens one`() {
        app.server.config.put("home_trips_widget_enabled", "true", "boolean")
        val (main, _) = app.launchSignedInWithTwoTrips()
        val tabs = main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!
        tabs.selectedItemId = tabs.menu.getItem(0).itemId
        app.awaitUntil { "Rome in spring" in main.window.decorView.shownTexts() }
        val widget = main.allFragments().filterIsInstance<TripsWidgetFragment>().single().requireView()
        val cards = widget.findViewById<RecyclerView>(net.brasaro.trips.R.id.cards_list)!!.boundItems()
        assertEquals(listOf("Lisbon weekend", "Rome in spring"), cards.map { it.findViewById<android.widget.TextView>(net.brasaro.trips.R.id.trip_name)!!.text.toString() })

        cards[1].findViewById<android.view.View>(net.brasaro.trips.R.id.image_container)!!.performClick()
        app.mainScreen.newIntent(shadowOf(main).nextStartedActivity)
        app.awaitTripDetail(main, "Rome in spring")
    }
}

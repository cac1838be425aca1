package net.brasaro.app.application

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import net.brasaro.trips.R
import net.brasaro.trips.fragment2.TripAdditionBottomMenuFragment
import net.brasaro.trips.fragment2.TripsMenuFragment
import net.brasaro.trips.fragment2.TripsNewTripBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam

/**
 * Trips made and changed on the stand-in trips service: the trips tab's addition menu makes a new trip by the name
 * given (an empty name makes none) and opens it; a trip's menu on its detail renames and deletes it; the detail's
 * addition menu offers flights and hotels at the trip's destination and opens the hotels search on the trip's nights.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class TripEditTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the addition menu's new trip dialog makes a trip by a name, not by an empty one`() {
        val (main, account) = app.launchSignedInWithTwoTrips()
        app.openTripsTab(main, "Lisbon weekend")
        main.findViewById<View>(R.id.fab_add)!!.performClick()
        // The check waits for the bottom menu to exist and show its option. singleOrNull and
        // orEmpty keep the check false, instead of failing, while the fragment or its view is
        // still missing.
        app.awaitUntil { "Create a new trip" in main.allFragments().filterIsInstance<TripAdditionBottomMenuFragment>().singleOrNull()?.view?.shownTexts().orEmpty() }
        val menu = main.allFragments().filterIsInstance<TripAdditionBottomMenuFragment>().single().requireView()
        val items = menu.allViews().filterIsInstance<ListView>().single()
        // The option is found by its text rather than by its position: each adapter row is built
        // with getView, and the index of the row showing "Create a new trip" is the one clicked.
        val newTrip = (0 until items.adapter.count).single { "Create a new trip" in items.adapter.getView(it, null, items).texts() }
        items.performItemClick(null, newTrip, 0)
        app.awaitUntil { main.allFragments().any { it is TripsNewTripBottomDialog && it.view != null } }
        val dialog = main.allFragments().filterIsInstance<TripsNewTripBottomDialog>().single().requireView()

        // A create tap with the name field left empty must add no trip, so the service still holds
        // only the two kept ones.
        dialog.findViewById<View>(R.id.create_button)!!.performClick()
        app.idle()
        assertEquals(listOf("Lisbon weekend", "Rome in spring"), app.server.trips.tripNames(account.utid))

        dialog.findViewById<EditText>(R.id.trip_name_input)!!.setText("Porto in autumn")
        dialog.findViewById<View>(R.id.create_button)!!.performClick()
        // The test waits on the service's count before comparing the names, since the trip is
        // created asynchronously. The new name is added after the kept ones.
        app.awaitUntil { app.server.trips.tripNames(account.utid).size == 3 }
        assertEquals(listOf("Lisbon weekend", "Rome in spring", "Porto in autumn"), app.server.trips.tripNames(account.utid))
        // Creating the trip also opens its detail.
        app.awaitTripDetail(main, "Porto in autumn")
    }

    @Test
    fun `a trip's menu renames it, then deletes it`() {
        val (main, account) = app.launchSignedInWithTwoTrips()
        app.openTripsTab(main, "Lisbon weekend")
        app.openTripDetail(main, "Lisbon weekend")

        openTripMenu(main).findViewById<View>(R.id.edit_trip_option)!!.performClick()
        app.idle()
        val rename = ShadowDialog.getLatestDialog() as AlertDialog
        // The rename dialog's only text field takes the new name.
        rename.window!!.decorView.allViews().filterIsInstance<EditText>().single().setText("Lisbon long weekend")
        rename.getButton(DialogInterface.BUTTON_POSITIVE)!!.performClick()
        // The renamed trip keeps its place, first in the service's list.
        app.awaitUntil { app.server.trips.tripNames(account.utid).first() == "Lisbon long weekend" }
        app.awaitTripDetail(main, "Lisbon long weekend")

        openTripMenu(main).findViewById<View>(R.id.delete_trip_option)!!.performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)!!.performClick()
        // After the delete, only Rome is left on the service, and the app goes back to a trips
        // list that shows Rome and no longer shows Lisbon.
        app.awaitUntil { app.server.trips.tripNames(account.utid) == listOf("Rome in spring") }
        app.awaitUntil { "Rome in spring" in main.window.decorView.shownTexts() && "Lisbon long weekend" !in main.window.decorView.shownTexts() }
    }

    @Test
    fun `the detail's addition menu searches hotels at the trip's destination on its nights`() {
        val (main, _) = app.launchSignedInWithTwoTrips()
        app.openTripsTab(main, "Lisbon weekend")
        val detail = app.openTripDetail(main, "Lisbon weekend").requireView()
        detail.findViewById<View>(R.id.trip_detail_fab_add)!!.performClick()
        app.awaitUntil { "Hotels in LIS" in main.allFragments().filterIsInstance<TripAdditionBottomMenuFragment>().singleOrNull()?.view?.shownTexts().orEmpty() }
        val items = main.allFragments().filterIsInstance<TripAdditionBottomMenuFragment>().single().requireView().allViews().filterIsInstance<ListView>().single()
        // Titles are read from each row's option_name view. The menu offers exactly flights and
        // hotels for the destination's airport code, in that order.
        val titles = (0 until items.adapter.count).map { items.adapter.getView(it, null, items).findViewById<android.widget.TextView>(R.id.option_name)!!.text.toString() }
        assertEquals(listOf("Flights to LIS", "Hotels in LIS"), titles)

        items.performItemClick(null, titles.indexOf("Hotels in LIS"), 0)
        app.idle()
        // The hotels search is a React Native screen, and its parameters travel in the started
        // intent's navigationParam extra.
        val search = shadowOf(main).nextStartedActivity.getParcelableExtra<ReactNativeNavigationParam>("navigationParam")!!
        assertEquals("HotelsDayView", search.mainComponentName)
        val searchParameters = search.initialParams.getBundle("searchParameters")!!
        // The kept Lisbon trip runs from 20 to 23 days from today, so check-in is today plus 20
        // and check-out is three days later, for one adult.
        val start = LocalDate.now().plusDays(20)
        assertEquals(listOf("LIS", start.toString(), start.plusDays(3).toString(), 1), listOf("entityName", "checkin", "checkout", "adults").map { searchParameters.get(it) })
    }

    private fun openTripMenu(main: net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity): View {
        // The options are opened through the toolbar's menu item. The wait then holds until the
        // sheet's edit option is shown, so callers can tap it at once; there must be exactly one
        // TripsMenuFragment.
        main.findViewById<Toolbar>(R.id.trip_detail_toolbar)!!.menu.performIdentifierAction(R.id.trip_detail_options, 0)
        app.awaitUntil { main.allFragments().any { it is TripsMenuFragment && it.view?.findViewById<View>(R.id.edit_trip_option)?.isShown == true } }
        return main.allFragments().filterIsInstance<TripsMenuFragment>().single().requireView()
    }
}

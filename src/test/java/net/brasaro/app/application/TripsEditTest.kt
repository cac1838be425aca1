package net.brasaro.app.application

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ListView
import net.brasaro.trips.R
import net.brasaro.trips.fragment2.TripsNewTripBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The trips tab's "+" offers the stand-in trips service's addition menu, whose new-trip item opens the new-trip
 * dialog: a blank name is not sent, a name creates the trip, whose trip detail opens. A trip card's menu renames
 * the trip (Save stays off while the name is the same but for spaces) and deletes it once its snackbar is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class TripsEditTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a trip is created from the trips tab's addition menu, renamed and deleted from its card's menu`() {
        val (main, account) = app.launchSignedInWithTwoTrips()
        val tab = app.openTripsTab(main, "Rome in spring")

        tab.requireParentFragment().requireView().findViewById<View>(R.id.fab_add)!!.performClick()
        app.awaitUntil { main.allFragments().any { it.tag == "TripsTripAdditionBottomMenuFragment" && it.view != null } }
        val menu = main.allFragments().single { it.tag == "TripsTripAdditionBottomMenuFragment" }.requireView()
        val items = menu.findViewById<ListView>(R.id.item_list)!!
        assertTrue("Create a new trip" in items.adapter.getView(0, null, items).texts())
        items.performItemClick(null, 0, 0)
        app.idle()
        val dialog = main.allFragments().filterIsInstance<TripsNewTripBottomDialog>().single().requireView()
        fun creations() = app.server.requests().count { it.method == "POST" && it.path!!.endsWith("/voyager/android/v2/trips") }
        dialog.findViewById<EditText>(R.id.trip_name_input)!!.setText("  ")
        dialog.findViewById<View>(R.id.create_button)!!.performClick()
        app.idle()
        assertEquals(0, creations())
        dialog.findViewById<EditText>(R.id.trip_name_input)!!.setText("Porto food tour")
        dialog.findViewById<View>(R.id.create_button)!!.performClick()
        app.awaitUntil { "Nothing saved yet" in main.window.decorView.shownTexts() }
        assertEquals(1, creations())
        assertEquals(listOf("Lisbon weekend", "Rome in spring", "Porto food tour"), app.server.trips.tripNames(account.utid))
    }

    @Test
    fun `a trip card's menu renames the trip, not to the same name, and deletes it`() {
        val (main, account) = app.launchSignedInWithTwoTrips()
        val list = app.openTripsTab(main, "Rome in spring").requireView()
        fun card(name: String) = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.trips_list)!!.let { l ->
            (0 until l.childCount).map { l.getChildAt(it) }.single { name in it.texts() }
        }

        card("Rome in spring").findViewById<View>(R.id.vertical_ellipsis)!!.performClick()
        app.awaitUntil { main.allFragments().any { it.tag == "TripsBottomMenuFragment" && it.view != null } }
        main.allFragments().single { it.tag == "TripsBottomMenuFragment" }.requireView()
            .findViewById<View>(R.id.edit_trip_option)!!.performClick()
        app.idle()
        val rename = ShadowDialog.getLatestDialog() as AlertDialog
        val input = rename.window!!.decorView.allViews().filterIsInstance<EditText>().single()
        input.setText(" Rome in spring ")
        assertFalse(rename.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        input.setText("Rome and Florence")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.awaitUntil { "Rome and Florence" in app.server.trips.tripNames(account.utid) }
        app.awaitUntil { "Rome and Florence" in main.window.decorView.shownTexts() }

        card("Lisbon weekend").findViewById<View>(R.id.vertical_ellipsis)!!.performClick()
        app.awaitUntil { main.allFragments().any { it.tag == "TripsBottomMenuFragment" && it.view != null && it.isVisible } }
        main.allFragments().last { it.tag == "TripsBottomMenuFragment" }.requireView()
            .findViewById<View>(R.id.delete_trip_option)!!.performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.awaitUntil { "Lisbon weekend" !in main.window.decorView.shownTexts() }
        app.awaitUntil(20_000) { app.server.trips.tripNames(account.utid) == listOf("Rome and Florence") }
    }
}

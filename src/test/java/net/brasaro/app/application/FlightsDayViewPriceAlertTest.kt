/*
 * Drives the price alert bell end to end through the AppProcess rule. Each test puts its config
 * and account on app.server before the main screen is launched. openSearchedDayView and
 * openDayView then walk from home to a day view on a specific route, and buttonLabelled finds the
 * dialog's create button by its text. Each wait checks two things together: the server's stored
 * alert ids and the bell's title. So a step passes only once the request has reached the server
 * and the menu shows the new state. The signed-out test checks in between that no alert reached
 * the server before sign-in finished.
 */
package net.brasaro.app.application

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import net.brasaro.go.dayview.di.DayViewFragment
import net.brasaro.go.dayview.di.DayViewHeaderCommonFragment
import net.brasaro.home.ui.HomeFragment
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Price alerts from the flights day view: a signed-in traveller opens the day view from home's
 * flights icon, searches the route of an earlier search that its header starts on and taps the
 * bell in its toolbar; the create dialog's answer sends the alert to the stand-in price alert
 * service and the bell shows it active; a second tap deletes it there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FlightsDayViewPriceAlertTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the day view's bell creates a price alert on the service and a second tap deletes it`() {
        // The flag and the account are put on the server before the main screen is launched.
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.nidAccounts.addAccount("traveller@mail.example", "correct-horse")
        val main = app.launchMainScreen()
        app.signInFromProfileTab(main, "traveller@mail.example", "correct-horse")
        val tabs = main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!
        // Selecting the first bottom navigation item moves off the profile tab used for sign-in.
        // openDayView then needs exactly one HomeFragment on main.
        tabs.selectedItemId = tabs.menu.getItem(0).itemId
        app.idle()

        // Only the day view fragment and its toolbar are used here, so the screen part of the
        // triple is skipped.
        val (_, dayView, toolbar) = openSearchedDayView(main)
        // A lambda rather than a stored MenuItem, so every check reads the item the toolbar's menu
        // holds at that moment.
        val bell = { toolbar.menu.findItem(R.id.menu_dayview_price_alert)!! }
        // The tooltip title is the bell's state with no alert set; it turns into the remove-alert
        // string once an alert exists, which the later waits look for.
        app.awaitUntil { bell().isVisible && bell().title == main.getString(R.string.key_dayview_pricealerttooltip) }

        // performIdentifierAction runs the item's action as a tap on it would, with no extra
        // flags.
        toolbar.menu.performIdentifierAction(R.id.menu_dayview_price_alert, 0)
        app.idle()
        // The create dialog is a child fragment of the day view under this tag; the cast throws if
        // the tap showed nothing.
        val dialog = dayView.childFragmentManager.findFragmentByTag("priceAlertDialogTag") as DialogFragment
        // The button is found by text anywhere in the dialog window's view tree, compared ignoring
        // case.
        dialog.dialog!!.window!!.decorView.buttonLabelled(main.getString(R.string.key_pricealert_createcaps)).performClick()
        app.awaitUntil { app.server.priceAlerts.ids().size == 1 && bell().title == main.getString(R.string.key_boards_removepricealert) }

        // The same item tapped with an alert set deletes the alert instead of opening the dialog;
        // the wait below covers the request and the menu update.
        toolbar.menu.performIdentifierAction(R.id.menu_dayview_price_alert, 0)
        app.awaitUntil { app.server.priceAlerts.ids().isEmpty() && bell().title == main.getString(R.string.key_dayview_pricealerttooltip) }
    }

    @Test
    fun `a signed-out traveller's alert waits for the sign-in the day view asks for`() {
        // No sign-in in this test: the account exists on the server, but the create tap has to ask
        // for it.
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.nidAccounts.addAccount("traveller@mail.example", "correct-horse")
        val main = app.launchMainScreen()
        // The screen is kept this time, because the sign-in screen is started from it and its
        // result goes back to it.
        val (flights, dayView, toolbar) = openSearchedDayView(main)
        val bell = { toolbar.menu.findItem(R.id.menu_dayview_price_alert)!! }
        // Only visibility is awaited; the bell's title is not checked before the tap here.
        app.awaitUntil { bell().isVisible }

        toolbar.menu.performIdentifierAction(R.id.menu_dayview_price_alert, 0)
        app.idle()
        val dialog = dayView.childFragmentManager.findFragmentByTag("priceAlertDialogTag") as DialogFragment
        dialog.dialog!!.window!!.decorView.buttonLabelled(main.getString(R.string.key_pricealert_createcaps)).performClick()
        app.idle()
        // Robolectric records activities started for a result instead of launching them; this
        // takes the sign-in request the create tap made, intent included.
        val login = shadowOf(flights).nextStartedActivityForResult
        assertEquals(emptyList<String>(), app.server.priceAlerts.ids())

        // Sign-in is completed for the account the login intent leads to. The screen is then
        // handed a result code of 301 with no data for that intent, after which the pending alert
        // must reach the server.
        app.finishSignIn(app.lookUpEmail(login.intent, "traveller@mail.example"), "correct-horse")
        shadowOf(flights).receiveResult(login.intent, 301, null)
        app.awaitUntil { app.server.priceAlerts.ids().size == 1 && bell().title == main.getString(R.string.key_boards_removepricealert) }
    }

    /**
     * After an earlier search, the day view home's flights icon opens, searched again from its header:
     * the screen, its list and its header's toolbar.
     */
    private fun openSearchedDayView(main: GlobalNavActivity): Triple<GlobalNavActivity, DayViewFragment, Toolbar> {
        // The earlier search must come first, because the header starts on its route.
        app.searchDublinToBarcelonaByLink()
        val flights = openDayView(main)
        // single throws unless the new screen holds exactly one of each fragment.
        val dayView = flights.allFragments().filterIsInstance<DayViewFragment>().single()
        val header = flights.allFragments().filterIsInstance<DayViewHeaderCommonFragment>().single()
        // The header searches again. The wait on the presenter's search config makes sure the day
        // view has a specific route before the toolbar is handed back.
        header.search(app)
        app.awaitUntil { dayView.presenter.searchConfig.isSpecificRoute() }
        return Triple(flights, dayView, header.requireView().findViewById(R.id.activityToolbar)!!)
    }

    /**
     * Taps home's flights icon on main. Robolectric does not launch the activity that tap starts,
     * so the recorded intent is read back and a new GlobalNavActivity is built from it.
     */
    private fun openDayView(main: GlobalNavActivity): GlobalNavActivity {
        val home = main.allFragments().filterIsInstance<HomeFragment>().single()
        home.requireView().findViewById<View>(R.id.flights_icon)!!.performClick()
        app.idle()
        // generateSequence keeps taking recorded intents until one names GlobalNavActivity,
        // skipping any others started before it. When the record runs out, the sequence ends on
        // null and first throws NoSuchElementException.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == GlobalNavActivity::class.java.name }
        // setup takes the activity from create through resume; visible attaches its window so its
        // views lay out and take clicks.
        val flights = Robolectric.buildActivity(GlobalNavActivity::class.java, intent).setup().visible().get()
        app.idle()
        return flights
    }

    /**
     * Depth-first search for a label. A TextView whose text equals label, ignoring case, is
     * returned. A ViewGroup tries its children in order: runCatching turns a child's failure into
     * null so the search moves on, and first throws when no child matched. Any other view throws.
     * For example, in a window with buttons CANCEL and CREATE, label "Create" skips the first and
     * returns the second.
     */
    private fun View.buttonLabelled(label: String): View = when {
        this is TextView && text.toString().equals(label, ignoreCase = true) -> this
        this is android.view.ViewGroup -> (0 until childCount).asSequence()
            .mapNotNull { runCatching { getChildAt(it).buttonLabelled(label) }.getOrNull() }.first()
        else -> throw NoSuchElementException(label)
    }
}

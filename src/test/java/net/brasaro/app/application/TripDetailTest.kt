package net.brasaro.app.application

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import net.brasaro.trips.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A trip tapped on the trips tab opens its trip detail, whose saved section lists the flights the stand-in trips
 * service keeps saved in that trip; a saved flight's heart, once the removal is confirmed, removes it from the trip.
 * A trip link, checked against the deep link schema, opens the trip's detail on the trips tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class TripDetailTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a trip tapped on the trips tab shows its saved flights, and one is removed from it`() {
        val (main, account) = app.launchSignedInWithTwoTrips()
        val detail = app.openTripDetail(main, "Lisbon weekend", "One way")
        val shown = main.window.decorView.shownTexts()
        assertEquals(listOf("Return", "One way"), shown.filter { it == "Return" || it == "One way" })
        assertFalse("Rome in spring" in shown)

        val oneWay = detail.requireView().allViews().filter { it.id == R.id.saved_flight_icon && it.isShown }[1]
        oneWay.performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.awaitUntil { "One way" !in main.window.decorView.shownTexts() }
        assertEquals(listOf("s1;s2"), app.server.trips.savedFlightIds(account.utid, account.lisbonTripId))
    }

    @Test
    fun `a trip link opens that trip's detail`() {
        val (_, account) = app.launchSignedInWithTwoTrips()
        val splash = app.openLink("example://trip?id=${account.romeTripId}")
        var routed: Intent? = null
        app.awaitUntil { routed = shadowOf(splash).nextStartedActivity; routed != null }
        val main = app.startedMainScreen(routed)
        app.awaitUntil { "Nothing saved yet" in main.window.decorView.shownTexts() }
        assertTrue("Rome in spring" in main.window.decorView.shownTexts())
    }
}

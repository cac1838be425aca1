package net.brasaro.app.application

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import net.brasaro.trips.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A trip tapped on the trips tab opens its trip detail, whose saved section lists the flights the stand-in trips
 * service keeps saved in that trip; a saved flight's heart, once the removal is confirmed, removes it from the trip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class TripDetailTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a trip tapped on the trips tab shows its saved flights, and one is removed from it`() {
        val main = app.launchMainScreen()
        val account = app.signInWithTwoTrips(main)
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
}

package net.brasaro.app.application

import android.content.DialogInterface
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A saved flight taken out of a trip: its saved mark on the trip detail asks first, and once confirmed the stand-in
 * trips service deletes it by its itinerary id, keeping the trip's other saved flight.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class SavedFlightsTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a saved flight removed from a trip's detail is deleted on the trips service`() {
        val (main, account) = app.launchSignedInWithTwoTrips()
        app.openTripsTab(main, "Lisbon weekend")
        val detail = app.openTripDetail(main, "Lisbon weekend").requireView()
        app.sectionItems(detail, 2).first().findViewById<View>(net.brasaro.trips.R.id.saved_flight_icon)!!.performClick()
        app.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.awaitUntil { app.server.trips.savedFlightIds(account.utid, account.lisbonTripId).size == 1 }
        assertEquals(listOf("s3"), app.server.trips.savedFlightIds(account.utid, account.lisbonTripId))
    }
}

/*
 * Tests the booking details of Dublin to Barcelona day view results. Each test seeds the same
 * three flights through putConnection and opens the results with dublinToBarcelonaResults. It then
 * opens the booking details of the row whose carrier label it names, and reads the rendered texts
 * of the details window or of a dialog. Two tests open the two-carrier connection; the third opens
 * the direct Alpha Wings result.
 */
package net.brasaro.app.application

import android.view.View
import android.widget.TextView
import java.time.LocalTime
import net.brasaro.go.bookingdetails.view.booking.GoodToKnowView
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
 * A day view result's booking details: a connection between two carriers, which the stand-in
 * pricing service sells as a self-transfer, is told of under good to know, and its Book button
 * reads the project's word for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FlightsBookingDetailsTest {

    @get:Rule
    val app = AppProcess()

    /**
     * Alongside the direct flight, the 06:00 DUB to LHR leg and the 09:00 LHR to BCN leg are run
     * by different carriers. Together they form the "Gamma Jet + Beta Air" itinerary the first two
     * tests open.
     */
    private fun putConnection() = app.server.flightsCompare.apply {
        putFlight("DUB", "BCN", "Alpha Wings", LocalTime.of(7, 30), 150, 80)
        putFlight("DUB", "LHR", "Gamma Jet", LocalTime.of(6, 0), 80, 30)
        putFlight("LHR", "BCN", "Beta Air", LocalTime.of(9, 0), 130, 30)
    }

    @Test
    fun `a self-transfer itinerary's booking details tell of the self transfer`() {
        putConnection()
        val (screen, list) = app.dublinToBarcelonaResults()
        val details = app.openBookingDetails(screen, list, "Gamma Jet + Beta Air")
        // The function re-reads the whole window on each call, so every awaitUntil check sees the
        // latest texts.
        fun shown() = details.window.decorView.texts().joinToString("\n")
        app.awaitUntil { "Good to know" in shown() }
        // Passing shown() as the message makes a failure print the entire screen text.
        assertTrue(shown(), "Self transfer" in shown() && "Connection not protected" !in shown())
    }

    @Test
    fun `a one-way self transfer's good to know details stand under the outbound heading`() {
        putConnection()
        val (screen, list) = app.dublinToBarcelonaResults()
        val details = app.openBookingDetails(screen, list, "Gamma Jet + Beta Air")
        fun shown() = details.window.decorView.texts().joinToString("\n")
        app.awaitUntil { "Self transfer" in shown() }
        // The call to first throws if no good to know row mentions the self transfer. Clicking the
        // row opens a dialog, which is found through ShadowDialog.getLatestDialog.
        details.window.decorView.allViews().filterIsInstance<GoodToKnowView>()
            .first { row -> row.texts().any { "Self transfer" in it } }.performClick()
        app.idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        fun visible(id: Int) = dialog.findViewById<View>(id)!!.visibility == View.VISIBLE
        assertTrue(visible(net.brasaro.flights.legacy.bookingdetails.R.id.outboundTitle))
        assertTrue(visible(net.brasaro.flights.legacy.bookingdetails.R.id.outbound_list_view))
        // The search is one-way, so only the outbound heading and list are expected to be visible.
        assertFalse(visible(net.brasaro.flights.legacy.bookingdetails.R.id.inboundTitle))
    }

    @Test
    fun `the booking details' book button reads book`() {
        putConnection()
        val (screen, list) = app.dublinToBarcelonaResults()
        val details = app.openBookingDetails(screen, list, "Alpha Wings")
        val book = details.findViewById<TextView>(net.brasaro.go.R.id.book_button)!!
        // The button is awaited until enabled, so the text is compared only once the details have
        // loaded.
        app.awaitUntil { book.isEnabled }
        assertEquals(details.getString(net.brasaro.go.R.string.key_common_bookcaps), book.text.toString())
    }
}

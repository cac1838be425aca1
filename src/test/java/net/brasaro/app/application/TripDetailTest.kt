package net.brasaro.app.application

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import localserver.TripsService.Hotel
import net.brasaro.trips.presentation.view.crosssell.v2.HotelCrossSellV2View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A trip tapped on the trips tab opens its detail, loaded from the stand-in trips service: its title and, on its
 * first section, the two flights saved in it; where the service keeps hotels at the trip's destination, the hotel
 * cross-sell after them offers those hotels for the trip's nights, and an offer tapped opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class TripDetailTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a trip tapped on the trips tab shows its detail with its saved flights`() {
        val (main, _) = app.launchSignedInWithTwoTrips()
        app.openTripsTab(main, "Lisbon weekend")
        val detail = app.openTripDetail(main, "Lisbon weekend").requireView()
        val flights = app.sectionItems(detail, 2)
        assertEquals(listOf("Return", "One way"), textsOf(flights, net.brasaro.trips.R.id.variant_label))
        assertEquals(listOf("LIS", "OPO"), textsOf(flights, net.brasaro.trips.R.id.destination_airport_name))
    }

    @Test
    fun `the hotel cross-sell offers the destination's hotels for the trip's nights`() {
        app.server.trips.putHotel("LIS", Hotel("h1", "Casa do Rio", 4, 4.6f, 812, 0.8, 38.71f, -9.14f, 120.0))
        app.server.trips.putHotel("LIS", Hotel("h2", "Alfama Rooms", 3, 4.1f, 240, 1.9, 38.71f, -9.13f, 85.0))
        val (main, _) = app.launchSignedInWithTwoTrips()
        app.openTripsTab(main, "Lisbon weekend")
        val detail = app.openTripDetail(main, "Lisbon weekend").requireView()
        val crossSell = app.sectionItems(detail, 3)[2].findViewById<HotelCrossSellV2View>(net.brasaro.trips.R.id.hotelCrossSellV2_view)!!
        app.awaitUntil { crossSell.adapter.itemCount == 3 }
        val cards = RecyclerView(main).also { it.layoutManager = LinearLayoutManager(main); it.adapter = crossSell.adapter }.boundItems()
        val hotelName = net.brasaro.trips.R.id.hotel_name_text_view
        assertEquals(listOf("Alfama Rooms", "Casa do Rio"), cards.take(2).map { it.findViewById<android.widget.TextView>(hotelName)!!.text.toString() })
        val prices = cards.take(2).map { it.findViewById<android.widget.TextView>(net.brasaro.trips.R.id.price_text_view)!!.text.toString() }
        assertEquals(listOf("255", "360"), prices.map { Regex("\\d+").find(it.replace(",", ""))!!.value })

        cards[0].performClick()
        app.idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("h2", opened.data!!.getQueryParameter("hotel_id"))
    }
}

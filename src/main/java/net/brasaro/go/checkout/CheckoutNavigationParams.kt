package net.brasaro.go.checkout

import androidx.fragment.app.Fragment
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

/**
 * parameters needed to open checkout for the selected booking item of an itinerary
 */
data class CheckoutNavigationParams(
    val redirectId: String,
    val itinerary: ItineraryV3,
    val config: SearchConfig,
    val items: List<BookingItemV3>,
    val selected: Int,
    val pollStart: Long,
    val fragment: Fragment,
    val sponsoredRedirectUrl: String = ""
)

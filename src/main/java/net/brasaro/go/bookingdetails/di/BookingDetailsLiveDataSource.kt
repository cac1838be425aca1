/*
 * Declares three read-only LiveData streams, for the selected itinerary, the RouteHappy result and
 * the search config, matching the properties the LiveData providers expose.
 */
package net.brasaro.go.bookingdetails.di

import androidx.lifecycle.LiveData
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

interface BookingDetailsLiveDataSource {

    val selectedItinerary: LiveData<ItineraryV3>
    val routeHappyResult: LiveData<RouteHappyResult>
    val searchConfig: LiveData<SearchConfig>
}

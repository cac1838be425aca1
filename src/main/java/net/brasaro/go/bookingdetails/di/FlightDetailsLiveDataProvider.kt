/*
 * Builds a TimetableViewModel from a search config and a detailed carrier by passing a
 * ViewModelProvider.Factory to a caller-supplied function. It exposes the view model's RouteHappy
 * result, search config and selected itinerary LiveData. It mirrors the booking details provider
 * but is keyed on a carrier rather than on booking parameters. The view model is obtained once at
 * construction, and each property reads from it on every access.
 */
package net.brasaro.go.bookingdetails.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult
import net.brasaro.go.bookingdetails.viewmodel.TimetableViewModel
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

class FlightDetailsLiveDataProvider(searchConfig: SearchConfig, detailedCarrier: DetailedCarrier, viewModelFlyweight: (ViewModelProvider.Factory) -> TimetableViewModel) {

    val viewModel = viewModelFlyweight(CarrierDetailsViewModelFactory(searchConfig, detailedCarrier))

    val routeHappyResult: LiveData<RouteHappyResult>
        get() = viewModel.getRouteHappyResultLiveData()

    val searchConfig: LiveData<SearchConfig>
        get() = viewModel.getSearchConfigLiveData()

    val selectedItinerary: LiveData<ItineraryV3>
        get() = viewModel.getItineraryLiveData()

    class CarrierDetailsViewModelFactory(private val searchConfig: SearchConfig, private val detailedCarrier: DetailedCarrier) : ViewModelProvider.Factory {

        // Ignores modelClass and always returns a new TimetableViewModel cast to T.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return (TimetableViewModel(searchConfig, detailedCarrier)) as T
        }
    }

}

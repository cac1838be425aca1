/*
 * Builds a BookingDetailsViewModel from booking parameters by passing a ViewModelProvider.Factory
 * to a caller-supplied function. It then exposes the view model's itinerary, RouteHappy result and
 * search config LiveData. The view model is obtained once at construction, and each of the three
 * properties reads from it on every access.
 */
package net.brasaro.go.bookingdetails.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult
import net.brasaro.go.bookingdetails.viewmodel.BookingDetailsViewModel
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

class BookingDetailsLiveDataProvider(parameters: BookingDetailsParameters, viewModelFlyweight: (ViewModelProvider.Factory) -> BookingDetailsViewModel) {

    val viewModel = viewModelFlyweight(BookingDetailsViewModelFactory(parameters))

    val selectedItinerary: LiveData<ItineraryV3>
        get() = viewModel.getItineraryLiveData()

    val routeHappyResult: LiveData<RouteHappyResult>
        get() = viewModel.getRouteHappyResultLiveData()

    val searchConfig: LiveData<SearchConfig>
        get() = viewModel.getSearchConfigLiveData()

    class BookingDetailsViewModelFactory(private val parameters: BookingDetailsParameters) : ViewModelProvider.Factory {

        // Ignores modelClass and always builds a new BookingDetailsViewModel from the stored
        // parameters, cast to whatever T the caller asked for.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return (BookingDetailsViewModel(parameters)) as T
        }
    }
}

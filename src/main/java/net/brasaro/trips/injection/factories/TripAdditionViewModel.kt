/*
 * Backs the trip-addition bottom menu. The navigation parameter fills the view state with a title
 * and an item list. A tapped position is mapped to its item. Depending on the item type, this
 * posts a navigation lambda for the view to run with its Context, or raises a create-trip request.
 * Opening, dismissing and each selection are logged with details from the analytics context.
 */
package net.brasaro.trips.injection.factories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.trips.analytics.TripsAnalyticsLogger
import net.brasaro.trips.domain.TripAdditionFlightsDayViewItem
import net.brasaro.trips.domain.TripAdditionHotelsDayViewItem
import net.brasaro.trips.domain.TripAdditionItem
import net.brasaro.trips.domain.TripAdditionNewTripItem
import net.brasaro.trips.domain.TripAdditionTripPlanningItem
import net.brasaro.trips.navigation.TripAdditionBottomMenuAnalyticsContext
import net.brasaro.trips.navigation.TripsTripAdditionBottomMenuNavigationParam

class TripAdditionViewModel(
    private val navigationHelper: NavigationRouter,
    private val tripsEventsLogger: TripsAnalyticsLogger,
    navigationParam: TripsTripAdditionBottomMenuNavigationParam
) : ViewModel() {

    private val _viewState: MutableLiveData<TripsTripAdditionViewState> = MutableLiveData()
    val viewState: LiveData<TripsTripAdditionViewState>
        get() = _viewState
    /**
     * Navigation is held as a function of Context, because the view model keeps no Context of its
     * own. The observer supplies one when it runs the lambda.
     */
    val navigationEvents = SingleLiveEvent<(Context) -> Unit>()
    private val analyticsContext: TripAdditionBottomMenuAnalyticsContext = navigationParam.analyticsContext
    val createTripRequested: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        _viewState.value = TripsTripAdditionViewState(navigationParam.headerTitle, navigationParam.tripAdditionItems)
        // Only the TripDetail context has a section type; for any other context the safe cast
        // gives null.
        tripsEventsLogger.logAdditionBottomSheetViewed(
            navigationParam.tripAdditionItems,
            (analyticsContext as? TripAdditionBottomMenuAnalyticsContext.TripDetail)?.tripDetailSectionType
        )
    }

    fun onCancelled() {
        // Does nothing if no view state is set, although init always sets one.
        _viewState.value?.let {
            tripsEventsLogger.logAdditionBottomSheetDismissed(
                it.items,
                (analyticsContext as? TripAdditionBottomMenuAnalyticsContext.TripDetail)?.tripDetailSectionType
            )
        }
    }

    fun onItemClicked(position: Int) {
        // Reads the item from the current view state; a position outside the list throws.
        val item = _viewState.value?.items!![position]

        when (item) {
            is TripAdditionTripPlanningItem -> {
                // Trip planning opens the flights day view with default parameters rather than
                // item-specific ones.
                navigateToFlights(FlightsDayViewNavigationParam())
            }
            is TripAdditionFlightsDayViewItem -> {
                navigateToFlights(item.flightsDayViewNavigationParam)
            }
            is TripAdditionHotelsDayViewItem -> {
                navigateToHotels(item.hotelsDayViewNavigationParam)
            }
            is TripAdditionNewTripItem -> {
                requestCreateTrip()
            }
        }

        // Logging runs after the action. TripsHome passes its item count, while TripDetail passes
        // a null count plus its section type.
        when (analyticsContext) {
            is TripAdditionBottomMenuAnalyticsContext.TripsHome -> {
                tripsEventsLogger.logAdditionItemSelected(item, analyticsContext.itemsCount)
            }
            is TripAdditionBottomMenuAnalyticsContext.TripDetail -> {
                tripsEventsLogger.logAdditionItemSelected(item, null, analyticsContext.tripDetailSectionType)
            }
        }
    }

    private fun navigateToHotels(navigationParams: HotelsDayViewNavigationParam) {
        postNavigation {
            navigationHelper.navigateToHotelsDayView(it, navigationParams, null, false)
        }
    }

    private fun requestCreateTrip() {
        // Emits a one-shot create-trip request; only true is ever sent.
        createTripRequested.value = true
    }

    private fun navigateToFlights(navigationParams: FlightsDayViewNavigationParam) {
        postNavigation {
            navigationHelper.navigateToFlightsDayView(it, navigationParams)
        }
    }

    private fun postNavigation(withContext: (Context) -> Unit) {
        navigationEvents.value = withContext
    }
}

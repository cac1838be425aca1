/*
 * View contract for the trip home list. It receives the items to show and the loading, empty,
 * error, refresh and cleared states. It also receives user events such as selecting a trip,
 * tapping a trip's action view, reaching the scroll end or a trip moving to a new position.
 */
package net.brasaro.trips.injection.singletons

import android.view.View
import net.brasaro.trips.fragment2.TripType2
import net.brasaro.trips.presentation.viewmodel.HomeViewModel
import net.brasaro.trips.presentation.viewmodel.TripViewModel
import java.util.UUID

interface TripListView {

    fun showHomeItems(items: List<HomeViewModel>)

    fun onFooterShown()

    fun onLoading()

    fun onEmpty()

    fun onLoadError(throwable: Throwable)

    fun onRefresh()

    fun onListCleared()

    fun onTripSelected(trip: TripViewModel)

    fun onTripActionClicked(tripId: UUID, viewModel: TripViewModel, tripType: TripType2, actionView: View)

    fun onDeleteError(throwable: Throwable)

    fun onScrollEnd()

    fun onTripPositionChanged(trip: TripViewModel, position: Int)
}

/*
 * Holds the trip cards shown by the widget and whether they came from the cache.
 */
package app.trips.presentation

import net.brasaro.trips.presentation.viewmodel.HomeViewModel

data class TripCardListModel(
    val homeViewModelList: List<HomeViewModel>,
    val isDataCached: Boolean
)

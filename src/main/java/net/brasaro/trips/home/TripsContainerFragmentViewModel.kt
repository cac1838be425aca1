/*
 * Mutable holder for the trip addition menu's header title and items.
 */
package net.brasaro.trips.home

import net.brasaro.trips.domain.TripAdditionItem

data class TripsContainerFragmentViewModel(
    var title: String? = null,
    var items: List<TripAdditionItem>
)

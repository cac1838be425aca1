/*
 * The title and addition items that the bottom menu shows.
 */
package net.brasaro.trips.injection.factories

import net.brasaro.trips.domain.TripAdditionItem

data class TripsTripAdditionViewState(
    val title: String,
    val items: List<TripAdditionItem>
)

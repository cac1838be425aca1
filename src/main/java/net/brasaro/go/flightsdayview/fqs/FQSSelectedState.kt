/*
 * Pairs a quick-sort type with whether it is the active sort.
 */
package net.brasaro.go.flightsdayview.fqs

import net.brasaro.flights.filters.view.sort.SortType

data class FQSSelectedState(
    val fqsSortType: SortType,
    val isSelected: Boolean
)

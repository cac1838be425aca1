/*
 * Display data for one sort option, with preformatted price and duration.
 */
package net.brasaro.flights.filters.view.sort

data class SortItem(
    val fqsSortType: SortType,
    val price: String,
    val duration: String,
    val sortTypeTitle: String,
    val isSelected: Boolean
)

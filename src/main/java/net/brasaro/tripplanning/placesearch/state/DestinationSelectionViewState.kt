/*
 * Holds the immutable state of the destination selection screen: its list items, query and toolbar
 * text, an optional error, and flags for pricing, the clear button and extra search entries.
 */
package net.brasaro.tripplanning.placesearch.state

import net.brasaro.tripplanning.entity.PlaceSelection

data class DestinationSelectionViewState(
    val items: List<ListItem>,
    val showIndicativePricing: Boolean = false,
    val showClearButton: Boolean = false,
    val selectedOrigin: PlaceSelection.EntityPlace? = null,
    val toolbarTitle: String = "",
    val searchQuery: String = "",
    val error: ErrorKind? = null,
    val isMultiCitySearchVisible: Boolean = false,
    val isHotelsSearchVisible: Boolean = false,
    val isCarHireSearchVisible: Boolean = false
)

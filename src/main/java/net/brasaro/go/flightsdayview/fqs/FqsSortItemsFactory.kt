/*
 * Builds the quick-sort items for the day view, one per sort type in the order
 * `FqsSortTypeProvider` gives. It works through the types in a chain: selection state, best
 * itinerary for that type, wrapping, then conversion to a `SortItem`.
 */
package net.brasaro.go.flightsdayview.fqs

import net.brasaro.flights.filters.view.sort.SortItem
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.dayview.pojo.sortwidget.RankedItinerary

class FqsSortItemsFactory(
    private val rankedItineraryProvider: RankedItineraryProvider,
    private val mapRankedItineraryToSortItem: FqsSortItemMapper,
    private val mapFQSSelectionStatus: FqsSelectionMapper,
    private val provideFqsSortTypes: FqsSortTypeProvider
) {

    fun buildSortItems(itineraries: List<DayViewItinerary>): List<SortItem> {
        // `associateWith` keeps insertion order, so the output follows this order. Types with no
        // best itinerary or no labels are dropped, giving zero to three items.
        val sortTypesInOrder = provideFqsSortTypes.get()
        return sortTypesInOrder
            .map { mapFQSSelectionStatus(it) }
            .associateWith { rankedItineraryProvider.findBestItinerary(itineraries, it.fqsSortType) }
            .mapNotNull { (fqsSelectedState, rankedItinerary) ->
                rankedItinerary?.let {
                    RankedItinerary(
                            it,
                            fqsSelectedState
                    )
                }
            }
            .mapNotNull { mapRankedItineraryToSortItem(it) }
    }
}

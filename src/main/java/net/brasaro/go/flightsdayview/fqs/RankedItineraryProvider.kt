/*
 * Picks the best itinerary for a quick-sort type as the minimum under the day-view comparator for
 * the mapped sort type. `minWith` keeps the first of equal-ranked itineraries.
 */
package net.brasaro.go.flightsdayview.fqs

import net.brasaro.flights.filters.view.sort.SortType
import net.brasaro.go.dayview.model.sortfilter.SortTypeComparatorMapper
import net.brasaro.go.dayview.pojo.DayViewItinerary

class RankedItineraryProvider(
    private val mapFQSSortType: SortTypeMapper,
    private val provideDayViewItineraryComparator: SortTypeComparatorMapper
) {

    fun findBestItinerary(
        itineraries: List<DayViewItinerary>,
        fqsSortType: SortType
    ): DayViewItinerary? {
        return itineraries.minWith(
                provideDayViewItineraryComparator(
                        mapFQSSortType(fqsSortType)
                )
        )
    }
}

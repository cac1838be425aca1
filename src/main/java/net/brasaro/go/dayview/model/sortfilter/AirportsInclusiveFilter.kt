/*
 * Filter that keeps an itinerary only when every agent name from ItineraryUtil passes containsItem
 * against the configured includedAirports. The filter counts as active only when that collection
 * is non-null and non-empty.
 */
package net.brasaro.go.dayview.model.sortfilter

import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.platform.flights.util.ItineraryUtil

internal class AirportsInclusiveFilter(private val itineraryUtil: ItineraryUtil) :
    BaseSortFilter() {
    override fun getFilterType(): FilterType2 = FilterType2.AirportsInclusive

    /**
     * all() on an empty name list is true, so an itinerary that yields no names always matches.
     */
    public override fun matches(
        itinerary: DayViewItinerary,
        configuration: SortFilterConfiguration
    ): Boolean = itineraryUtil.getAgentNames(itinerary.itinerary).all { containsItem(it, configuration.includedAirports) }

    /**
     * The itineraries are not consulted; a null or empty includedAirports switches the filter off.
     */
    public override fun isFilterActive(
        configuration: SortFilterConfiguration,
        itineraries: Iterable<DayViewItinerary>
    ): Boolean = configuration.includedAirports?.isNotEmpty() == true
}

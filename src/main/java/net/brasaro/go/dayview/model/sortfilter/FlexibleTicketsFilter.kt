/*
 * Filter that restricts results to itineraries offering flexible ticket options. It applies only
 * when the visibility checker allows flexible tickets and the configuration asks for flexible-only
 * results.
 */
package net.brasaro.go.dayview.model.sortfilter

import net.brasaro.go.dayview.configuration.DayViewVisibilityChecker
import net.brasaro.go.dayview.pojo.DayViewItinerary

internal class FlexibleTicketsFilter(private val dayViewFlexibleTicketsConfiguration: DayViewVisibilityChecker) : BaseSortFilter() {
    override fun getFilterType(): FilterType2 = FilterType2.FlexibleTickets

    /**
     * The configuration is ignored here; whether the filter applies at all is decided solely by
     * isFilterActive.
     */
    override fun matches(itinerary: DayViewItinerary, configuration: SortFilterConfiguration): Boolean {
        return itinerary.itinerary.hasFlexibleTicketOptions
    }

    /**
     * Because of the &&, isFlexibleTicketsOnly has no effect while shouldShowFlexibleTickets()
     * returns false.
     */
    override fun isFilterActive(
        configuration: SortFilterConfiguration,
        itineraries: Iterable<DayViewItinerary>
    ): Boolean = (dayViewFlexibleTicketsConfiguration.shouldShowFlexibleTickets() && configuration.isFlexibleTicketsOnly)
}

/*
 * Turns an ordered list of sort priorities into comparators in the same order, one comparator per
 * item. Each sort-type item maps by its SortType, with BEST using the score comparator and
 * DURATION using the rank comparator. The multi-ticket singleton maps to the multi-ticket
 * comparator. Both whens are exhaustive with no else branch, so adding a SortType or a
 * SortPriorityItem subtype fails to compile until it is mapped here.
 */
package net.brasaro.go.dayview.model.sortfilter

import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.dayview.pojo.sort.SortType

class SortPriorityComparators(
    private val priceComparator: PriceComparator,
    private val durationComparator: ItineraryRankComparator,
    private val outboundDepartureComparator: OutboundDepartureComparator,
    private val outboundArrivalComparator: OutboundArrivalComparator,
    private val inboundDepartureComparator: InboundDepartureTimeComparator,
    private val inboundArrivalComparator: InboundArrivalTimeComparator,
    private val fqsComparator: ScoreComparator,
    private val multiTicketComparator: MultiTicketComparator
) : (List<SortPriorityItem>) -> List<Comparator<DayViewItinerary>> {
    private fun comparatorFor(sortTypeItem: SortTypeSortPriorityItem): Comparator<DayViewItinerary> =
        when (sortTypeItem.sortType) {
            SortType.PRICE -> priceComparator
            SortType.DURATION -> durationComparator
            SortType.OUTBOUND_DEPARTURE -> outboundDepartureComparator
            SortType.OUTBOUND_ARRIVAL -> outboundArrivalComparator
            SortType.INBOUND_DEPARTURE -> inboundDepartureComparator
            SortType.INBOUND_ARRIVAL -> inboundArrivalComparator
            SortType.BEST -> fqsComparator
        }

    /**
     * Empty input gives an empty list, and duplicate items give duplicate comparators.
     */
    override fun invoke(sortPriorities: List<SortPriorityItem>): List<Comparator<DayViewItinerary>> =
        sortPriorities.map { sortPriority ->
            when (sortPriority) {
                is SortTypeSortPriorityItem -> comparatorFor(sortPriority)
                is MultiTicketSortPriority -> multiTicketComparator
            }
        }
}

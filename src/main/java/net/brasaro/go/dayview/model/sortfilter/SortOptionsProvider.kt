/*
 * Builds the sort choices offered for a trip type. A fixed default order is chosen once, with BEST
 * first only when the secondary sort-and-filter config flag is on. Each call copies that order and
 * drops the sorts that don't apply to the trip type. A null trip type gives null, not an empty
 * list.
 */
package net.brasaro.go.dayview.model.sortfilter

import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository
import net.brasaro.go.dayview.pojo.sort.SortType

class SortOptionsProvider(acgConfigurationRepository: DayViewACGConfigurationRepository) {
    /**
     * Read once at construction, so later config changes don't alter the options.
     */
    private val bestSortEnabled: Boolean = acgConfigurationRepository.isSortAndFilterSecondaryEnabled

    /**
     * Lazy and shared across calls, so callers must copy it before removing entries, as
     * sortOptionsFor does.
     */
    private val defaultSortOptions: LinkedHashSet<SortType> by lazy {
        if (bestSortEnabled)
            linkedSetOf(
                SortType.BEST,
                SortType.PRICE,
                SortType.DURATION,
                SortType.OUTBOUND_DEPARTURE,
                SortType.OUTBOUND_ARRIVAL,
                SortType.INBOUND_DEPARTURE,
                SortType.INBOUND_ARRIVAL
            )
        else
            linkedSetOf(
                SortType.PRICE,
                SortType.DURATION,
                SortType.OUTBOUND_DEPARTURE,
                SortType.OUTBOUND_ARRIVAL,
                SortType.INBOUND_DEPARTURE,
                SortType.INBOUND_ARRIVAL
            )
    }

    private fun removeInboundSorts(set: LinkedHashSet<SortType>): LinkedHashSet<SortType> =
        set.apply { removeAll(setOf(SortType.INBOUND_DEPARTURE, SortType.INBOUND_ARRIVAL)) }

    private fun removeFlightLegSorts(set: LinkedHashSet<SortType>): LinkedHashSet<SortType> =
        set.apply {
            removeAll(
                setOf(
                    SortType.OUTBOUND_DEPARTURE,
                    SortType.OUTBOUND_ARRIVAL,
                    SortType.INBOUND_DEPARTURE,
                    SortType.INBOUND_ARRIVAL
                )
            )
        }

    fun sortOptionsFor(tripType: TripType?): List<SortType>? {
        return tripType?.let {
            // The copy keeps the shared default intact, because both remove helpers mutate the set
            // in place.
            val sortOptions = LinkedHashSet(defaultSortOptions)
            when (tripType) {
                TripType.ONE_WAY -> removeInboundSorts(sortOptions)
                TripType.RETURN -> sortOptions // do nothing
                // Multi-city keeps only BEST (if enabled), PRICE and DURATION; one-way also keeps
                // the two outbound sorts.
                TripType.MULTI_CITY -> removeFlightLegSorts(sortOptions)
            }
            sortOptions.toList()
        }
    }
}

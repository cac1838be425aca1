/*
 * Sorts each emitted filtered result with the comparator that SortTypeComparatorMapper returns for
 * the configuration's sort type, then repackages it as a SortFilterState. Widgets, metadata,
 * completeness, flagged status and counts are copied through unchanged. The dirty flag comes from
 * the configuration rather than from the list.
 */
package net.brasaro.go.dayview.model.sortfilter

import io.reactivex.Observable

import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.dayview.pojo.sort.SortType

internal class ItinerarySorter(private val provideDayViewItineraryComparator: SortTypeComparatorMapper) {

    private fun getDayViewItineraries(result: SortFilterResult): Collection<DayViewItinerary> {
        return result.state.list.items
    }

    private fun getSortType(result: SortFilterResult): SortType {
        return result.configuration.sortType
    }

    /**
     * sortedWith returns a new list and is stable, so items the comparator treats as equal keep
     * their incoming filtered order.
     */
    private fun sortDayViewItineraries(result: SortFilterResult): List<DayViewItinerary> {
        return getDayViewItineraries(result).sortedWith(provideDayViewItineraryComparator(getSortType(result)))
    }

    /**
     * PricesResult takes positional arguments; isDirty is inserted between isComplete and
     * isFlagged, so reordering them would silently swap values.
     */
    fun applySorting(
        input: Observable<SortFilterResult>
    ): Observable<SortFilterState<DayViewItinerary>> = input.map { listAndConfig ->
        SortFilterState(
            PricesResult(
                sortDayViewItineraries(listAndConfig),
                listAndConfig.state.list.widgets,
                listAndConfig.state.list.metadata,
                listAndConfig.state.list.isComplete,
                listAndConfig.configuration.isDirty,
                listAndConfig.state.list.isFlagged
            ),
            listAndConfig.state.counts
        )
    }
}

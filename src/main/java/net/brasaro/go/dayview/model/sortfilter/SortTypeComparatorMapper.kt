/*
 * Maps a chosen SortType to a single comparator. The type is merged with a default order into a
 * list of priorities, each priority gets a comparator, and PriorityCompositeComparator combines
 * them in that order.
 */
package net.brasaro.go.dayview.model.sortfilter

import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.dayview.pojo.sort.SortType
import net.brasaro.shell.util.sorting.PriorityCompositeComparator

class SortTypeComparatorMapper(
    private val mergeSortTypeWithDefaultOrder: SortPriorityListFactory,
    private val provideComparators: SortPriorityComparators
) : (SortType) -> Comparator<DayViewItinerary> {
    override fun invoke(sortType: SortType): Comparator<DayViewItinerary> {
        val sortPriorities = mergeSortTypeWithDefaultOrder(sortType)
        val comparators = provideComparators(sortPriorities)
        return PriorityCompositeComparator(comparators)
    }
}

/*
 * Marks a quick-sort type as selected when its mapped day-view sort type equals the sort type in
 * the current sort-filter configuration.
 */
package net.brasaro.go.flightsdayview.fqs

import net.brasaro.flights.filters.view.sort.SortType
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel

class FqsSelectionMapper(
    private val mapSortType: SortTypeMapper,
    private val sortFilterMediator: SortFilterViewModel
) : Function1<SortType, FQSSelectedState> {
    override fun invoke(from: SortType): FQSSelectedState {
        val sortType = mapSortType(from)
        val configuration = sortFilterMediator.configuration

        // The `!!` throws if no configuration has been set yet.
        return FQSSelectedState(
                from,
                sortType == configuration!!.sortType
        )
    }
}

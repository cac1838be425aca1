/*
 * Turns a sort type chosen in the filter view into a day-view sort type. When it differs from the
 * current one, it logs the change and applies a configuration carrying the new sort. Implementing
 * the function type lets an instance be passed wherever a (SortType) -> Unit callback is expected.
 */
package net.brasaro.go.flightsdayview.fqs

import net.brasaro.flights.filters.view.sort.SortType
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel
import net.brasaro.go.dayview.pojo.sort.SortType as DayViewSortType
import net.brasaro.go.dayview.logging.DayViewEventLogger

class SortTypeChangeHandler(private val mapSortType: SortTypeMapper,
                            private val sortFilterMediator: SortFilterViewModel,
                            private val analyticsLogsCoordinator: DayViewEventLogger) : (SortType) -> Unit {

    private val currentSortTypeFromCoordinator: DayViewSortType
        get() = sortFilterMediator.configuration.sortType

    private fun cloneCurrentSortType(newSortType: DayViewSortType): SortFilterConfiguration {
        return sortFilterMediator.configuration.changeSortType(newSortType)
    }

    fun onSortSelected(fqsSortType: net.brasaro.flights.filters.view.sort.SortType) {
        val newSortType = mapSortType(fqsSortType)
        val oldSortType = currentSortTypeFromCoordinator
        // Picking the sort that is already active neither logs nor reapplies anything.
        if (newSortType != oldSortType) {
            // Logging runs before applyConfiguration, so the old sort type read from the
            // configuration is still the one being replaced.
            analyticsLogsCoordinator.logSortingChange(sortFilterMediator.configuration.sortType, newSortType)
            sortFilterMediator.applyConfiguration(cloneCurrentSortType(newSortType), false)
        }
    }

    override fun invoke(p1: net.brasaro.flights.filters.view.sort.SortType) {
        onSortSelected(p1)
    }
}

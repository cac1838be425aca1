/*
 * Lists the filter sheet actions; ResetFilters and CancelFilterChanges each carry a non-null
 * FilterStats, while ApplyFilters carries nothing.
 */
package net.brasaro.hokkaido.context.injection

import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats

sealed class FilterSheetAction {

    object ApplyFilters : FilterSheetAction()

    data class ResetFilters(val filterStats: FilterStats) : FilterSheetAction()

    data class CancelFilterChanges(
        val filterStats: FilterStats
    ) : FilterSheetAction()
}

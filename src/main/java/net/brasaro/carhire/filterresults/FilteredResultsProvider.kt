/*
 * Contract for filtering a query result by a filter state, with the outcome delivered to the
 * onFinish callback instead of being returned.
 */
package net.brasaro.carhire.filterresults

import net.brasaro.carhire.domain.model.CarHireFiltersState
import net.brasaro.carhire.domain.model.CarHireQueryResult

interface FilteredResultsProvider {
    fun filterResults(
        queryResult: CarHireQueryResult,
        filterState: CarHireFiltersState,
        onFinish: (CarHireQueryResult) -> Unit
    )
}

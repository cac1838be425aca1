/*
 * Defines the closed set of filter results actions: five singletons with no data, plus Update,
 * which carries statistics and a result count.
 */
package net.brasaro.hokkaido.context.injection

import net.brasaro.hokkaido.contract.features.flights.filter.model.FilteredResultCount
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats

sealed class FilterResultsAction {

    object Dismiss : FilterResultsAction()

    object OpenFilters : FilterResultsAction()

    object CloseFilters : FilterResultsAction()

    object ShowResults : FilterResultsAction()

    object RetryLoad : FilterResultsAction()

    /**
     * filterStats may be null, but filteredResultCount is always required.
     */
    data class Update(
        val filterStats: FilterStats?,
        val filteredResultCount: FilteredResultCount
    ) : FilterResultsAction()
}

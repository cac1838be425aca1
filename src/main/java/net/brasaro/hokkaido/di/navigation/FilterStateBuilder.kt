/*
 * Turns a search view state into a CompareEvent.UpdateFilter. buildFilterState reads how many
 * itineraries are cached for the last search parameters. getStats pulls the filter stats out of
 * the state, and buildStats pairs the shown result count with that cached count.
 */
package net.brasaro.hokkaido.di.navigation

import net.brasaro.hokkaido.contract.features.flights.filter.model.FilteredResultCount
import net.brasaro.hokkaido.cache.ItinerariesCache
import net.brasaro.hokkaido.compare.launch.factory.CompareEvent
import net.brasaro.hokkaido.compare.launch.factory.SearchViewState
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class FilterStateBuilder(
    private val itinerariesCache: ItinerariesCache
) {

    // Pairs the number of shown results with the number of cached itineraries.
    private fun buildStats(state: SearchViewState, resultCount: Int): FilteredResultCount =
            when (state) {
                is SearchViewState.Completed -> FilteredResultCount(
                        state.results.size,
                        resultCount
                )
                is SearchViewState.PartialResults -> FilteredResultCount(
                        state.results.size,
                        resultCount
                )
                else -> FilteredResultCount(resultCount, resultCount)
            }

    /**
     * Only Completed and PartialResults carry filter stats. Any other state yields null, so the
     * event then carries no stats.
     */
    private fun getStats(state: SearchViewState) =
            when (state) {
                is SearchViewState.Completed -> state.filterStats
                is SearchViewState.PartialResults -> state.filterStats
                else -> null
            }


    /**
     * For example, a Completed state showing 12 of 40 cached itineraries gives
     * FilteredResultCount(12, 40). A state of another kind gives FilteredResultCount(40, 40).
     */
    fun buildFilterState(state: SearchViewState, lastSearchParams: SearchParams?) =
            CompareEvent.UpdateFilter(
                    getStats(state),
                    buildStats(
                            state,
                            itinerariesCache.getItineraries(lastSearchParams).size
                    )
            )
}

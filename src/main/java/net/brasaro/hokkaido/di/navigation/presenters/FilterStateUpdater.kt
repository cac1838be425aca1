/*
 * Recomputes a search state's shown results from the filter states. Filtered itineraries are
 * mapped to UI models with the search parameters, then passed through PluginContentProcessor
 * before replacing the results.
 */
package net.brasaro.hokkaido.di.navigation.presenters

import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.plugins.PluginContentProcessor
import net.brasaro.hokkaido.compare.launch.factory.SearchViewState
import net.brasaro.hokkaido.features.commons.view.mapper.ItineraryMapper
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class FilterStateUpdater(
    private val filterPluginExecutor: FilterPluginExecutor,
    private val mapItineraryToItineraryUi: ItineraryMapper,
    private val pluginsContentProvider: PluginContentProcessor
) {

    fun updateState(
        state: SearchViewState?,
        searchParams: SearchParams?
    ): SearchViewState? {
        val filteredItineraries: List<Itinerary> = filterPluginExecutor
            .filterItineraries(searchParams)

        // The mapper takes a pair of search parameters and itinerary. searchParams is only
        // dereferenced inside this lambda, so it is needed only when the filtered list is
        // non-empty.
        val filteredItinerariesUi = filteredItineraries.map {
            mapItineraryToItineraryUi(
                searchParams!! to it
            )
        }

        // Only Completed and PartialResults have results to replace. Any other state, null
        // included, is returned as given.
        return when (state) {
            is SearchViewState.Completed ->
                state.copy(
                    results = pluginsContentProvider.applyPlugins(filteredItinerariesUi)
                )
            is SearchViewState.PartialResults ->
                state.copy(
                    results = pluginsContentProvider.applyPlugins(filteredItinerariesUi)
                )
            else -> state
        }
    }
}

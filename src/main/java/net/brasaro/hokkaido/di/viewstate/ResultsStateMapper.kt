/*
 * Turns each poll of flight results into the next search view state, or null when a poll gives
 * nothing to show. mapPollingResults branches on the poll outcome. Partial and completed polls map
 * every itinerary through ItineraryMapper, paired with the search params. A failure looks at the
 * last state so that shown results are not swapped for an error.
 */
package net.brasaro.hokkaido.di.viewstate

import net.brasaro.hokkaido.compare.launch.factory.SearchViewState
import net.brasaro.hokkaido.compare.radar.factory.ComparePollingResults
import net.brasaro.hokkaido.di.session.factory.PollResult
import net.brasaro.hokkaido.features.commons.view.mapper.ItineraryMapper
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class ResultsStateMapper(private val mapper: ItineraryMapper) {
    // On failure, already shown partial results are kept as a stopped search
    private fun resolveFallbackState(
        params: SearchParams,
        lastState: SearchViewState?
    ): SearchViewState = when {
        // Partial results with zero items, or any other or null last state, give Error.
        lastState is SearchViewState.PartialResults && lastState.results.isNotEmpty() -> SearchViewState.Stopped
        else -> SearchViewState.Error(params)
    }

    private fun toPartialState(
        params: SearchParams,
        pollingResults: ComparePollingResults
    ): SearchViewState.PartialResults? {
        val itineraries = pollingResults.flightsStatus.results
        // An empty partial poll yields null rather than a PartialResults with no items.
        if (itineraries.isEmpty()) return null

        val map = itineraries.map {
            mapper.invoke(params to it)
        }
        return SearchViewState.PartialResults(map, params, pollingResults.filterStats)
    }

    private fun toCompletedState(
        pollingResults: ComparePollingResults,
        params: SearchParams
    ): SearchViewState {
        val itineraries = pollingResults.flightsStatus.results
        // A finished poll with zero itineraries becomes NoResults, whereas an empty partial poll
        // yields null.
        return if (itineraries.isEmpty()) {
            SearchViewState.NoResults(params)
        } else {
            val map = itineraries.map {
                mapper.invoke(params to it)
            }
            SearchViewState.Completed(map, params, pollingResults.filterStats)
        }
    }

    /**
     * The when has no else, so each new PollResult subtype must get its own branch here.
     */
    fun mapPollingResults(
        pollingResults: ComparePollingResults,
        params: SearchParams,
        lastState: SearchViewState?
    ): SearchViewState? = when (pollingResults.flightsStatus) {
        is PollResult.Partial -> toPartialState(params, pollingResults)
        is PollResult.Failure -> resolveFallbackState(params, lastState)
        is PollResult.Empty -> null
        is PollResult.Completed -> toCompletedState(pollingResults, params)
    }
}

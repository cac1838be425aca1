/*
 * Models each state a flight search screen can be in: idle, loading, partial or completed results,
 * error, stopped and no results. ResultsStateMapper builds most of these from polls, and
 * ShareButtonStateMapper reads them.
 */
package net.brasaro.hokkaido.compare.launch.factory

import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

sealed class SearchViewState {
    object Idle : SearchViewState()
    data class InitialLoading(val legsCount: Int = 1) : SearchViewState()
    data class Error(val searchParams: SearchParams) : SearchViewState()

    data class PartialResults(
        val results: List<ResultItem>,
        val searchParams: SearchParams,
        val filterStats: FilterStats
    ) : SearchViewState()

    data class Completed(
        val results: List<ResultItem>,
        val searchParams: SearchParams,
        val filterStats: FilterStats
    ) : SearchViewState()

    /**
     * Stopped carries no results; ResultsStateMapper emits it when a poll fails after non-empty
     * partial results were shown.
     */
    object Stopped : SearchViewState()
    data class NoResults(val searchParams: SearchParams) : SearchViewState()
}

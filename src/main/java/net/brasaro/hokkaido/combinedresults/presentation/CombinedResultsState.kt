/*
 * States of the flights compare part of the combined results screen; since the type extends
 * SearchStateBase, the view model's dispatchState sends every subtype to compareState.
 */
package net.brasaro.hokkaido.combinedresults.presentation

import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.compare.models.PillGroup
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

sealed class CombinedResultsState : SearchStateBase() {
    object Idle : CombinedResultsState()

    object Empty : CombinedResultsState()

    /**
     * Posted by reload before polling starts, built by the state mapper from the current search
     * parameters.
     */
    data class Loading(
        val legsCount: Int = 2,
        val searchParams: SearchParams
    ) : CombinedResultsState()

    data class Results(
        val isCompleted: Boolean,
        val isForced: Boolean,
        val searchParams: SearchParams,
        val itineraries: List<Itinerary>,
        val totalResults: Int,
        val pills: List<PillGroup>,
    ) : CombinedResultsState()
}

package net.brasaro.hokkaido.results.cache.factory

import net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsState
import net.brasaro.hokkaido.combinedresults.presentation.HotelsWidgetState as HotelsResultsState
import net.brasaro.hokkaido.combinedresults.presentation.SearchStateBase
import net.brasaro.hokkaido.combinedresults.presentation.WidgetMessagesState
import net.brasaro.hokkaido.di.search.config.CombinedPollingResults
import net.brasaro.hokkaido.di.session.factory.PollResult
import net.brasaro.hokkaidoui.model.MessageUiModel
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * Turns one poll snapshot into the ordered list of widget states to render. The messages state
 * comes first, then flights, then hotels.
 */
class CombinedStateMapper(
    private val stateMapper: StateMapper
) {

    private fun addFlightsState(
        stateList: MutableList<SearchStateBase>,
        hasFlights: Boolean,
        pollingResults: CombinedPollingResults,
        searchParams: SearchParams
    ) {
        // While flights are still polling with no results, nothing is added, so the widget keeps
        // whatever it last showed.
        if (!hasFlights) {
            if (pollingResults.flightsStatus is PollResult.Completed) {
                // if there are no more results and the last available type of results is result, means that is in empty state
                stateList.add(CombinedResultsState.Idle)
            }
        } else {
            stateList.add(stateMapper.createFlightsState(pollingResults, searchParams))
        }
    }

    private fun addHotelsState(
        stateList: MutableList<SearchStateBase>,
        hasHotels: Boolean,
        pollingResults: CombinedPollingResults,
        searchParams: SearchParams
    ) {
        // While hotels are still polling with no results, nothing is added, so the widget keeps
        // whatever it last showed.
        if (!hasHotels) {
            if (pollingResults.hotelsStatus is PollResult.Completed) {
                // if there are no more results and the last available type of results is result, means that is in empty state
                stateList.add(stateMapper.createHotelsIdleState(searchParams))
            }
        } else {
            stateList.add(stateMapper.createHotelsState(pollingResults, searchParams))
        }
    }

    /**
     * Widgets with usable results stay visible, shown as stale. The full-page failure replaces
     * everything only when neither widget has results left.
     */
    fun mapError(
        throwable: Throwable?,
        currentViewState: WidgetMessagesState,
        lastFlightsState: CombinedResultsState?,
        lastHotelsState: HotelsResultsState?,
        searchParams: SearchParams
    ): List<SearchStateBase> {
        // if only one widget has an error, we display the error on the widget but we keep the other widget
        val lastKnownFlightsState = stateMapper.keepFlightsState(lastFlightsState)
        val lastKnownHotelsState = stateMapper.keepHotelsState(lastHotelsState, searchParams)

        // Empty and Error are exactly what the keep methods return when there were no results to
        // keep.
        if (lastKnownFlightsState is CombinedResultsState.Empty && lastKnownHotelsState is HotelsResultsState.Error) {
            return listOf(
                // neither widget has anything left to show, so display a full page error
                WidgetMessagesState.Failed(throwable)
            )
        }

        return listOf(currentViewState, lastKnownFlightsState, lastKnownHotelsState)
    }

    fun mapResults(
        pollingResults: CombinedPollingResults,
        previousMessages: Set<MessageUiModel>,
        lastFlightsState: CombinedResultsState?,
        lastHotelsState: HotelsResultsState?,
        searchParams: SearchParams
    ): List<SearchStateBase> {
        val stateList = mutableListOf<SearchStateBase>()
        val messagesState = stateMapper.createMessagesState(pollingResults, previousMessages.toList())
        stateList.add(messagesState)

        // This path is taken only when both polls failed. A single failure is handled per widget
        // below.
        val anyPollFailure = pollingResults.flightsStatus is PollResult.Failure && pollingResults.hotelsStatus is PollResult.Failure
        if (anyPollFailure) {
            return mapError(
                // when both are failure, pick the flights error
                pollingResults.flightsStatus.error,
                messagesState,
                lastFlightsState,
                lastHotelsState,
                searchParams
            )
        }

        // Results are read for every status, including Failure.
        val hasFlights = pollingResults.flightsStatus.results.isNotEmpty()
        val hasHotels = pollingResults.hotelsStatus.results.isNotEmpty()

        // When both polls completed with nothing, the messages state built above is dropped and
        // only NoMessages is returned.
        if (!hasFlights && pollingResults.flightsStatus is PollResult.Completed && !hasHotels && pollingResults.hotelsStatus is PollResult.Completed) {
            return listOf(WidgetMessagesState.NoMessages)
        }

        // A failed widget reuses its last results marked stale. The other widget is still built
        // from fresh poll data.
        if (pollingResults.flightsStatus is PollResult.Failure) {
            // Keep last flights state and add hotels without loading
            stateList.add(stateMapper.keepFlightsState(lastFlightsState))
            addHotelsState(stateList, hasHotels, pollingResults, searchParams)
        } else if (pollingResults.hotelsStatus is PollResult.Failure) {
            // Keep last hotels state and add flights without loading
            addFlightsState(stateList, hasFlights, pollingResults, searchParams)
            stateList.add(stateMapper.keepHotelsState(lastHotelsState, searchParams))
        } else {
            addFlightsState(stateList, hasFlights, pollingResults, searchParams)
            addHotelsState(stateList, hasHotels, pollingResults, searchParams)
        }

        // Widgets that are still polling with no results are left out, so the list can hold only
        // the messages state.
        return stateList
    }
}

/*
 * Builds the per-widget UI states for a combined flights-and-hotels results screen from polling
 * output and search parameters. The create methods turn the current poll snapshot into fresh,
 * unforced states. The keep methods re-emit a previous non-empty Results state as completed and
 * forced, and fall back to Empty for flights or to Error for hotels. createMessagesState prefers
 * newly polled messages over the ones passed in, and it reports to the tracker whether any exist.
 * Hotel states use the localized destination name as their title.
 */
package net.brasaro.hokkaido.results.cache.factory

import net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsState
import net.brasaro.hokkaido.combinedresults.presentation.HotelsWidgetState as HotelsResultsState
import net.brasaro.hokkaido.combinedresults.presentation.ResultsWidgetTracker
import net.brasaro.hokkaido.combinedresults.presentation.WidgetMessagesState
import net.brasaro.hokkaido.di.search.config.CombinedPollingResults
import net.brasaro.hokkaido.di.session.factory.PollResult
import net.brasaro.hokkaido.features.commons.view.mapper.MessageMapper
import net.brasaro.hokkaido.searchparams.getEntityDestination
import net.brasaro.hokkaidoui.model.MessageUiModel
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class StateMapper(
    private val messageToUiModelMapper: MessageMapper,
    private val widgetConfigurationProvider: ResultsWidgetTracker
) {

    private fun getSearchTitle(searchParams: SearchParams): String {
        return searchParams.getEntityDestination().localizedName
    }

    /**
     * Null, non-Results or empty previous flights all yield Empty. Otherwise the same itineraries
     * are re-emitted as forced with isCompleted set to true.
     */
    fun keepFlightsState(lastFlightsState: CombinedResultsState?): CombinedResultsState {
        if (lastFlightsState is CombinedResultsState.Results && lastFlightsState.itineraries.isNotEmpty()) {
            return CombinedResultsState.Results(
                isCompleted = true,
                isForced = true,
                searchParams = lastFlightsState.searchParams,
                itineraries = lastFlightsState.itineraries,
                totalResults = lastFlightsState.totalResults,
                pills = lastFlightsState.pills
            )
        }
        // If there's no set of valid handled results, return the empty state.
        return CombinedResultsState.Empty
    }

    fun keepHotelsState(
        lastHotelsState: HotelsResultsState?,
        searchParams: SearchParams
    ): HotelsResultsState {
        // Same rule as for flights, but the fallback is an Error titled with the destination name
        // rather than a blank state, so hotels with nothing cached end up showing an error on the
        // widget.
        if (lastHotelsState is HotelsResultsState.Results && lastHotelsState.accommodations.isNotEmpty()) {
            return HotelsResultsState.Results(
                isCompleted = true,
                isForced = true,
                accommodations = lastHotelsState.accommodations,
                totalResults = lastHotelsState.totalResults,
                hotelsLocalizedName = lastHotelsState.hotelsLocalizedName,
                pills = lastHotelsState.pills
            )
        }
        return HotelsResultsState.Error(getSearchTitle(searchParams))
    }

    /**
     * isCompleted follows the flights poll status, so a poll that is still running yields partial
     * results with isForced false; the search params come from the caller, not from any earlier
     * state.
     */
    fun createFlightsState(pollingResults: CombinedPollingResults, searchParams: SearchParams): CombinedResultsState.Results {
        return CombinedResultsState.Results(
            isCompleted = pollingResults.flightsStatus is PollResult.Completed,
            isForced = false,
            searchParams = searchParams,
            itineraries = pollingResults.flightsStatus.results,
            totalResults = pollingResults.flightsStatus.total,
            pills = pollingResults.flightPills
        )
    }

    fun createHotelsState(pollingResults: CombinedPollingResults, searchParams: SearchParams): HotelsResultsState.Results {
        return HotelsResultsState.Results(
            isCompleted = pollingResults.hotelsStatus is PollResult.Completed,
            isForced = false,
            accommodations = pollingResults.hotelsStatus.results,
            totalResults = pollingResults.hotelsStatus.total,
            hotelsLocalizedName = getSearchTitle(searchParams),
            pills = pollingResults.hotelPills
        )
    }

    fun createMessagesState(
        pollingResults: CombinedPollingResults,
        currentMessages: List<MessageUiModel>
    ): WidgetMessagesState {
        var mutableMessages = currentMessages

        // Polled messages replace the passed-in list only when they are non-empty; a null or empty
        // poll keeps the current messages, so earlier messages are not wiped by a poll that
        // carries none.
        if (!pollingResults.messages.isNullOrEmpty()) {
            mutableMessages = pollingResults.messages.orEmpty().map(messageToUiModelMapper::invoke)
        }
        // The tracker is updated on every call, even when the message list did not change.
        widgetConfigurationProvider.setHasMessages(mutableMessages.isNotEmpty())
        // Uses the combined isFinished flag rather than either per-vertical status, so messages
        // stay partial until that flag is set.
        return if (pollingResults.isFinished) {
            WidgetMessagesState.Completed(mutableMessages)
        } else {
            WidgetMessagesState.PartialResults(mutableMessages)
        }
    }

    /**
     * The loading state receives 1 for one-way trips and 2 for round trips; multi-city trips
     * throw, so callers must not request a flights loading state for them.
     */
    fun createFlightsLoadingState(searchParams: SearchParams): CombinedResultsState =
        CombinedResultsState.Loading(
            when (searchParams.tripType) {
                is OneWay -> 1
                is Round -> 2
                is MultiCity -> throw UnsupportedOperationException()
            },
            searchParams
        )

    /**
     * The idle hotels state is an Empty carrying the destination title, whereas the flights
     * fallback Empty carries no data.
     */
    fun createHotelsIdleState(searchParams: SearchParams) =
        HotelsResultsState.Empty(getSearchTitle(searchParams))

    fun createHotelsLoadingState(searchParams: SearchParams) =
        HotelsResultsState.Loading(getSearchTitle(searchParams))
}

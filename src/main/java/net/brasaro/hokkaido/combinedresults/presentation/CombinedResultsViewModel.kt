/*
 * Drives the combined results screen: onCommand either starts a search, only logs, or emits a
 * navigation event. A search runs reload, which posts loading states and then polls through
 * SearchPoller. CombinedStateMapper turns each polling result or error into a list of states, and
 * dispatchState fans them out by type to four LiveData streams. Messages seen during a search
 * build up in a shared set that feeds later mapping calls and the error fallback, and reload
 * empties it.
 */
package net.brasaro.hokkaido.combinedresults.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import net.brasaro.carhire.contract.navigation.SearchParamsMapper
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.combinedresults.presentation.HotelsWidgetState as CombinedResultsState2
import net.brasaro.hokkaido.di.search.repository.SearchPoller
import net.brasaro.hokkaido.di.search.config.CombinedPollingResults
import net.brasaro.hokkaido.results.cache.factory.CombinedStateMapper
import net.brasaro.hokkaido.results.cache.factory.StateMapper
import net.brasaro.hokkaido.features.commons.view.providers.compare.DayViewNavigationParamMapper
import net.brasaro.hokkaido.features.commons.view.providers.compare.FlightsSearchNavigationSetup as SearchNavigationSetup
import net.brasaro.hokkaido.features.commons.view.providers.compare.SearchTarget
import net.brasaro.hokkaido.features.commons.view.hotels.mapping.HotelsDayViewParamMapper
import net.brasaro.hokkaidoui.model.MessageUiModel
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coroutines.DispatcherProvider
import net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.LaunchMode
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hokkaido.Source
import net.brasaro.shell.util.live.SingleLiveEvent

/**
 * The coroutine scope is injected and cancelled in onCleared. No search runs until a Search or
 * Restart command arrives, even though searchParams starts as initialParams.
 */
@Suppress("LongParameterList")
class CombinedResultsViewModel constructor(
    initialParams: SearchParams,
    private val interactor: SearchPoller,
    private val viewModelScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val hotelsNavigationParams: HotelsDayViewParamMapper,
    private val flightsNavigationParams: DayViewNavigationParamMapper,
    private val carHireNavigationParams: SearchParamsMapper,
    private val stateHandler: CombinedStateMapper,
    private val stateMapper: StateMapper,
    private val logger: CombinedResultsLogger,
    private val widgetConfigurationProvider: ResultsWidgetTracker,
    private val acgConfigurationRepository: ACGConfigurationRepository
) : ViewModel() {
    /**
     * Handle to the running poll; reload cancels it and then replaces it with the newly launched
     * job.
     */
    private var searchJob: Job? = null
    /**
     * Current search; only a Search command replaces it, and every navigation mapper and both
     * state mappers read it.
     */
    private var searchParams: SearchParams = initialParams
    /**
     * Messages gathered from every WidgetMessagesState of the current search; as a set, a message
     * added twice is kept once by equals, and reload clears it.
     */
    private val itineraries = mutableSetOf<MessageUiModel>()

    private val mutableResults: MutableLiveData<WidgetMessagesState> = MutableLiveData()
    val results: LiveData<WidgetMessagesState>
        get() = mutableResults

    private val mutableCompareState = MutableLiveData<CombinedResultsState>()
    val compareState: LiveData<CombinedResultsState>
        get() = mutableCompareState

    private val mutableSearchState = MutableLiveData<CombinedResultsState2>()
    val searchState: LiveData<CombinedResultsState2>
        get() = mutableSearchState

    private val mutableResultsState = MutableLiveData<SearchState>()
    val resultsState: LiveData<SearchState>
        get() = mutableResultsState

    private fun postResultsState(state: SearchState) {
        mutableResultsState.value = state
    }

    private fun postCompareState(state: CombinedResultsState) {
        mutableCompareState.value = state
    }

    /**
     * Hotels widget states reach the stream only when the tracker accepts the current trip type;
     * otherwise Initial is posted whatever state was passed, including loading states.
     */
    private fun postSearchState(state: CombinedResultsState2) {
        if (widgetConfigurationProvider.isRouteDateValid((searchParams.tripType))) {
            mutableSearchState.value = state
        } else {
            mutableSearchState.value = CombinedResultsState2.Initial
        }
    }

    private fun postNavigation(navigationEvent: ShowAllAction) {
        navigationEvents.value = navigationEvent
    }

    val navigationEvents = SingleLiveEvent<ShowAllAction>()

    /**
     * Each SearchStateBase subtype is routed to its own stream.
     */
    private fun dispatchState(state: SearchStateBase) {
        // The when has no else branch, so any SearchStateBase outside these four types is dropped
        // without notice.
        when (state) {
            is CombinedResultsState -> postCompareState(state)
            is CombinedResultsState2 -> postSearchState(state)
            is WidgetMessagesState -> addItineraries(state)
            is SearchState -> postResultsState(state)
        }
    }

    /**
     * The state's messages are added before posting, so the set keeps messages from earlier
     * emissions even if a later state carries fewer.
     */
    private fun addItineraries(state: WidgetMessagesState) {
        itineraries.addAll(state.messages)
        mutableResults.value = state
    }

    private fun buildCompareParams(launchMode: LaunchMode) = FlightsCompareNavigationParam(
        searchParams,
        launchMode,
        Source.COMBINED_RESULTS
    )

    /**
     * Error fallback: logs the error, then has the mapper derive states from a Completed message
     * state holding the messages collected so far, plus the compare and hotels states now on
     * screen, and dispatches each.
     */
    private fun handleError(error: Throwable) {
        logger.logError(error)
        stateHandler.mapError(
            error,
            WidgetMessagesState.Completed(itineraries.toList()),
            compareState.value,
            searchState.value,
            searchParams,
        ).forEach { dispatchState(it) }
    }

    /**
     * One polling emission is mapped against the live message set, not a copy, and against the
     * states already shown, so the mapper can build on them.
     */
    private fun processResults(pollingResults: CombinedPollingResults) {
        stateHandler.mapResults(
            pollingResults,
            itineraries,
            compareState.value,
            searchState.value,
            searchParams,
        ).forEach { state ->
            if (state is WidgetMessagesState.NoMessages) {
                // NoMessages is logged as the screen being shown; a Failed state carries its own
                // error, logged here rather than through handleError.
                logger.logScreenShown()
            }
            if (state is WidgetMessagesState.Failed) {
                logger.logError(state.error)
            }
            dispatchState(state)
        }
    }

    /**
     * Order matters: the old poll is cancelled and the set cleared before any loading state is
     * posted, so nothing from the previous search is added after the reset.
     */
    private fun reload() {
        searchJob?.cancel()
        itineraries.clear()

        logger.logSearch(searchParams)
        // Goes through addItineraries so Pending's messages enter the freshly cleared set before
        // it is posted to results.
        addItineraries(WidgetMessagesState.Pending)
        postCompareState(stateMapper.createFlightsLoadingState(searchParams))
        postSearchState(stateMapper.createHotelsLoadingState(searchParams))
        postResultsState(SearchState.Empty(searchParams))
        // Only the first emission of a search is logged as the initial response
        var isFirst = true
        // flowOn moves only the poll's upstream work to the IO dispatcher; catch and collect run
        // in viewModelScope's context, where the LiveData setters are called. catch handles only
        // upstream exceptions, so one thrown inside processResults does not reach handleError, and
        // after catch the flow ends.
        searchJob = viewModelScope.launch {
            interactor.poll(searchParams)
                .flowOn(dispatcherProvider.ioDispatcher)
                .catch { handleError(it) }
                .collect {
                    logger.logInitialResponse(isFirst, it)
                    isFirst = false
                    processResults(it)
                }
        }
    }

    fun onCommand(command: CombinedResultsCommand) {
        when (command) {
            is CombinedResultsCommand.Search -> {
                // Parameters are replaced before reload so loading states, logging and the poll
                // all use the new search.
                searchParams = command.searchParams
                reload()
            }
            CombinedResultsCommand.Restart -> {
                // Restart reuses the current searchParams; the retry is logged after the new poll
                // has been launched.
                reload()
                logger.logRetry()
            }
            is CombinedResultsCommand.ShowMessages -> logger.logMessages(command.messages)
            is CombinedResultsCommand.MessageOpened ->
                logger.logMessageAction(position = command.index, purpose = command.purpose)
            CombinedResultsCommand.OpenHotels ->
                postNavigation(ShowAllAction.ShowAllHotels(hotelsNavigationParams(searchParams)))
            CombinedResultsCommand.OpenFlightsCompare -> {
                // A boolean config picks the target. When it is true, the flights compare screen
                // opens with AUTO_SEARCH; when it is false, the flights day view opens, built from
                // the current search.
                if (acgConfigurationRepository.getBoolean(R.string.wasabi_config_combined_results_navigate_to_compare)) {
                    postNavigation(
                        ShowAllAction.ShowAllFlightsCompare(
                            buildCompareParams(LaunchMode.AUTO_SEARCH)
                        )
                    )
                } else {
                    postNavigation(
                        ShowAllAction.ShowAllFlights(
                            flightsNavigationParams(
                                SearchNavigationSetup(searchParams)
                            )
                        )
                    )
                }
            }
            CombinedResultsCommand.OpenCarHire ->
                postNavigation(ShowAllAction.ShowAllCars(carHireNavigationParams(searchParams)))
            CombinedResultsCommand.OpenFlightsCompareFilter -> {
                // Same switch as OpenFlightsCompare, but the target opens in filter mode:
                // LaunchMode.FILTER for compare, SearchTarget.FILTER for the day view.
                if (acgConfigurationRepository.getBoolean(R.string.wasabi_config_combined_results_navigate_to_compare)) {
                    postNavigation(
                        ShowAllAction.ShowAllFlightsCompare(
                            buildCompareParams(LaunchMode.FILTER)
                        )
                    )
                } else {
                    postNavigation(
                        ShowAllAction.ShowAllFlights(
                            flightsNavigationParams(
                                SearchNavigationSetup(
                                    searchParams,
                                    SearchTarget.FILTER
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The scope is injected, so it is cancelled here by hand; this ends the running poll, and
        // any later launch on it will not run.
        viewModelScope.cancel()
    }
}

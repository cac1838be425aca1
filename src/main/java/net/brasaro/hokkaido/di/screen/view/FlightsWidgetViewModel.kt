/*
 * Turns WidgetState commands into WidgetState2 screen states on state and into one-shot navigation
 * events on navigationEvents, logging analytics as it goes. Header and button text come from
 * ResultsTextFormatter. List rows come from the state that ItineraryContentUpdater builds, after
 * PluginContentProcessor applies plugins. ItineraryContentUpdater keeps the itineraries and the
 * selected pill between commands. Pill selection re-renders only when the current state is
 * ContentUpdated. Both streams are set through value, so dispatch must run on the main thread.
 */
package net.brasaro.hokkaido.di.screen.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.brasaro.hokkaido.contract.analytics.CompletionStatus
import net.brasaro.hokkaido.combinedresults.presentation.ResultsTextFormatter
import net.brasaro.hokkaido.combinedresults.presentation.ResultsWidgetType
import net.brasaro.hokkaido.plugins.PluginContentProcessor
import net.brasaro.shell.util.live.SingleLiveEvent

internal class FlightsWidgetViewModel(
    private val logger: AnalyticsTracker,
    private val contentProvider: ResultsTextFormatter,
    private val pluginsContentProvider: PluginContentProcessor,
    private val pillProvider: ItineraryContentUpdater
) : ViewModel() {

    private val _state = MutableLiveData<WidgetState2>()
    val state: LiveData<WidgetState2> = _state

    /**
     * Unlike state, an event here is delivered once and is not replayed to a recreated view.
     */
    val navigationEvents = SingleLiveEvent<FlightsWidgetNavigationEvent>()

    /**
     * Some commands produce a screen state, some a navigation event, and WidgetLoaded only logs.
     */
    fun dispatch(command: WidgetState) {
        when (command) {
            is WidgetState.Loading -> {
                postState(
                    WidgetState2.LoadingState(
                        legsCount = command.legsCount,
                        title = contentProvider.getFlightsTitle(command.searchParams),
                        subTitle = contentProvider.getSearchSummary(command.searchParams),
                        showAllLabel = contentProvider.getShowAllCta(widgetType = ResultsWidgetType.Flights)
                    )
                )
            }
            WidgetState.Initial -> postState(WidgetState2.HiddenState)
            WidgetState.Failure -> {
                logger.logWidgetShown()
                postState(WidgetState2.UnavailableState)
            }
            WidgetState.Empty -> {
                logger.logUnexpectedError()
                postState(WidgetState2.IdleState)
            }
            WidgetState.Refresh -> {
                logger.logFilterTapped()
                emitNavigationEvent(FlightsWidgetNavigationEvent.OpenFlights)
            }
            is WidgetState.ShowAll -> {
                logger.logShowAll(command.fromFailure)
                emitNavigationEvent(FlightsWidgetNavigationEvent.CloseFlights)
            }
            is WidgetState.WidgetLoaded -> {
                // The fragment dispatches WidgetLoaded after each ContentUpdated render; COMPLETED
                // is logged only for updates marked complete.
                if (command.shouldLogEvent) {
                    logger.logUpdate(status = CompletionStatus.COMPLETED, pills = pillProvider.pills)
                }
            }
            is WidgetState.UpdateContent -> {
                // The itineraries must be stored first, because emitResults builds its rows from
                // what the updater holds.
                pillProvider.updateItineraries(command.searchParams, command.itineraries, command.pills)
                emitResults(command)
            }
            is WidgetState.BucketPillSelected -> {
                // The all-filters pill goes through Refresh, so it logs a filter tap and opens the
                // same navigation as the filter action.
                if (command.bucketPill.isAllFilters) {
                    dispatch(WidgetState.Refresh)
                } else {
                    pillProvider.selectPill(command.bucketPill.content)
                    // Read after selectPill, so the logged id is the newly selected pill.
                    logger.logPillSelected(pillProvider.selectedPillId()!!)
                    applyFilterUpdate()
                }
            }
        }
    }

    private fun emitResults(command: WidgetState.UpdateContent) {
        // Forced completion is logged here, while COMPLETED is logged later through WidgetLoaded,
        // so an update that is both forced and complete logs both.
        if (command.isForced) {
            logger.logUpdate(status = CompletionStatus.FORCED_COMPLETION, pills = pillProvider.pills)
        }
        // Inside apply, results and this.pills are the built state's values, while showFilter
        // checks the incoming command.pills, so the filter shows only when the search sent no
        // pills.
        pillProvider.buildState().apply {
            postState(
                WidgetState2.ContentUpdated(
                    title = contentProvider.getFlightsTitle(command.searchParams),
                    subTitle = contentProvider.getSearchSummary(command.searchParams, command.isForced),
                    showAllLabel = contentProvider.getShowAllCta(
                        widgetType = ResultsWidgetType.Flights,
                        resultsCount = command.totalResults
                    ),
                    shouldLogWidgetLoaded = command.isCompleted,
                    updateShowAllButtonDescription = command.totalResults > command.itineraries.size,
                    showFilter = command.pills.isEmpty(),
                    results = pluginsContentProvider.applyPlugins(results),
                    pills = this.pills
                )
            )
        }
    }

    private fun applyFilterUpdate() {
        // Keeps the title, subtitle and label of the last ContentUpdated and replaces only the
        // rows and pills; in any other state it does nothing.
        val currentState = state.value
        if (currentState is WidgetState2.ContentUpdated) {
            pillProvider.buildState().apply {
                postState(
                    currentState.copy(
                        // Dont log widget loaded because its already sent when running the first time.
                        shouldLogWidgetLoaded = false,
                        showFilter = pills.isEmpty(),
                        results = pluginsContentProvider.applyPlugins(results),
                        pills = pills
                    )
                )
            }
        }
    }

    private fun emitNavigationEvent(navigationEvent: FlightsWidgetNavigationEvent) {
        navigationEvents.value = navigationEvent
    }

    private fun postState(state: WidgetState2) {
        _state.value = state
    }
}

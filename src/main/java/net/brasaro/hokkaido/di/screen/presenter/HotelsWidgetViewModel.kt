/*
 * Turns ResultsState commands into HotelsWidgetViewState values and one-shot navigation events,
 * and logs widget analytics along the way. The fragment sends both user taps and results callbacks
 * into dispatch. Each branch logs, posts a new state whose texts come from ResultsTextFormatter,
 * or feeds the pill provider and rebuilds rows from it. Pill selection can only change an existing
 * Results state, which refreshPills copies.
 */
package net.brasaro.hokkaido.di.screen.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.brasaro.hokkaido.contract.analytics.CompletionStatus
import net.brasaro.hokkaido.combinedresults.presentation.ResultsTextFormatter
import net.brasaro.hokkaido.combinedresults.presentation.ResultsWidgetType
import net.brasaro.hokkaido.plugins.PluginContentProcessor
import net.brasaro.shell.util.live.SingleLiveEvent

class HotelsWidgetViewModel(
    private val logger: WidgetAnalytics,
    private val contentProvider: ResultsTextFormatter,
    private val pluginsContentProvider: PluginContentProcessor,
    private val pillProvider: AccommodationsPresenter,
) : ViewModel() {

    /**
     * Written only through postState and exposed read-only as state. refreshPills reads its
     * current value to decide whether a pill change can be applied.
     */
    private val mutableState = MutableLiveData<HotelsWidgetViewState>()
    val state: LiveData<HotelsWidgetViewState> = mutableState

    /**
     * Kept apart from state, so a Close is delivered as an event and never becomes part of what
     * renderState redraws.
     */
    val navigationEvents: SingleLiveEvent<HotelsWidgetEvent> = SingleLiveEvent()

    // region commands

    fun dispatch(command: ResultsState) {
        when (command) {
            is ResultsState.WidgetLoaded -> {
                // Only a finished poll logs COMPLETED; forced completion is logged in
                // handleSearchResults instead.
                if (command.isCompleted) {
                    logger.logResults(CompletionStatus.COMPLETED)
                }
            }

            is ResultsState.ShowAll -> {
                logger.logShowAll(command.fromFailure)
                // Show-all always closes the widget, which the fragment turns into the parent's
                // onDone.
                postNavigationEvent(HotelsWidgetEvent.Close)
            }

            is ResultsState.ShowLoading -> {
                postState(
                    HotelsWidgetViewState.Loading(
                        title = contentProvider.getHotelsInTitle(command.hotelPlaceName),
                        showAllLabel = contentProvider.getShowAllCta(ResultsWidgetType.Hotels),
                    ),
                )
            }

            ResultsState.InitialState -> postState(state = HotelsWidgetViewState.Empty)

            is ResultsState.ShowNoResults -> {
                logger.logWidgetLoaded()
                postState(
                    state = HotelsWidgetViewState.NoResults(
                        title = contentProvider.getHotelsInTitle(command.hotelPlaceName),
                        showAllLabel = contentProvider.getShowAllCta(ResultsWidgetType.Hotels),
                    ),
                )
            }

            is ResultsState.Error -> {
                logger.logError()
                postState(
                    state = HotelsWidgetViewState.Error(
                        title = contentProvider.getHotelsInTitle(command.hotelPlaceName),
                        showAllLabel = contentProvider.getShowAllCta(ResultsWidgetType.Hotels),
                    ),
                )
            }

            is ResultsState.ShowResults -> {
                // The provider receives this command's accommodations and pills before
                // handleSearchResults calls its buildState. The posted rows therefore come from
                // the provider, not straight from the command.
                pillProvider.presentAccommodations(command.accommodations, command.pills)
                handleSearchResults(command)
            }

            is ResultsState.BucketPillSelected -> {
                // Choosing the all-filters pill does nothing. Any other pill updates the
                // provider's selection and redraws.
                if (!command.bucketPill.isAllFilters) {
                    pillProvider.selectPill(command.bucketPill.content)
                    refreshPills()
                }
            }
        }
    }

    private fun refreshPills() {
        val currentState = state.value
        // A pill chosen while the widget is in any other state still updates the provider, but
        // nothing is posted.
        if (currentState !is HotelsWidgetViewState.Results) return

        val results = pillProvider.buildState()

        // copy keeps the title, subtitle, show-all label and completion flag, and replaces only
        // the pills and the rows, which run through the plugins again.
        postState(
            currentState.copy(
                results = pluginsContentProvider.applyPlugins(results.results),
                pills = results.pills,
            ),
        )
    }

    private fun handleSearchResults(resultsState: ResultsState.ShowResults) {
        // isForced drives both the FORCED_COMPLETION log and the limited-results subtitle below.
        if (resultsState.isForced) {
            logger.logResults(CompletionStatus.FORCED_COMPLETION)
        }

        val viewData = pillProvider.buildState()
        postState(
            state = HotelsWidgetViewState.Results(
                isPollingCompleted = resultsState.isCompleted,
                results = pluginsContentProvider.applyPlugins(viewData.results),
                title = contentProvider.getHotelsInTitle(resultsState.hotelLocalizedName),
                subTitle = contentProvider.getLimitedResultsMessage(resultsState.isForced),
                showAllLabel = contentProvider.getShowAllCta(
                    widgetType = ResultsWidgetType.Hotels,
                    resultsCount = resultsState.totalResults,
                ),
                pills = viewData.pills,
            ),
        )
    }

    // endregion

    private fun postNavigationEvent(event: HotelsWidgetEvent) {
        navigationEvents.value = event
    }

    private fun postState(state: HotelsWidgetViewState) {
        // LiveData setValue must be called on the main thread, so every branch of dispatch that
        // posts state has the same rule. Active observers receive the state before this call
        // returns.
        mutableState.value = state
    }
}

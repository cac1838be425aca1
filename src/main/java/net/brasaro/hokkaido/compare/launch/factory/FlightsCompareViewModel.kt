/*
 * Drives a flight comparison screen: it turns the navigation launch mode and incoming ViewActions
 * into LiveData streams for results, search box, filter navigation, toolbar and share button, plus
 * one-off CompareEvents. A search stores its SearchParams. runSearch then collects the polling
 * flow from the use case, maps each poll result against the previous result state, passes it
 * through the filter updater, and publishes it with a matching filter action. Share button state
 * is derived from results, search box and the sharing flag, so each emitter of those recomputes
 * it. Polling and deep-link work run as cancellable jobs in the injected scope, which onCleared
 * cancels.
 */
package net.brasaro.hokkaido.compare.launch.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.brasaro.hokkaido.analytics.events.HokkaidoEventLogger
import net.brasaro.hokkaido.analytics.core.state.BackTapEvent
import net.brasaro.hokkaido.di.session.factory.PollResult
import net.brasaro.hokkaido.compare.config.factory.FlightsComparePollingUseCase
import net.brasaro.hokkaido.compare.config.factory.FlightsCompareShareUseCase
import net.brasaro.hokkaido.compare.radar.factory.ComparePollingResults
import net.brasaro.hokkaido.di.viewstate.ResultsStateMapper
import net.brasaro.hokkaido.di.viewstate.ShareButtonStateMapper
import net.brasaro.hokkaido.di.formatting.ToolbarContent
import net.brasaro.hokkaido.di.formatting.ToolbarContentBuilder
import net.brasaro.hokkaido.di.navigation.FilterStateBuilder
import net.brasaro.hokkaido.di.navigation.presenters.FilterPluginStatesRepository
import net.brasaro.hokkaido.di.navigation.presenters.FilterStateUpdater
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats
import net.brasaro.shell.coroutines.DispatcherProvider
import net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.LaunchMode
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hokkaido.Source
import net.brasaro.shell.util.live.SingleLiveEvent

class FlightsCompareViewModel(
    navigationParam: FlightsCompareNavigationParam,
    private val source: Source,
    private val interactor: FlightsComparePollingUseCase,
    private val viewModelScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val resultsStateMapper: ResultsStateMapper,
    private val shareStateMapper: ShareButtonStateMapper,
    private val toolbarContentProvider: ToolbarContentBuilder,
    private val deepLinkInteractor: FlightsCompareShareUseCase,
    private val filterResultsViewStateModifier: FilterStateUpdater,
    private val logger: HokkaidoEventLogger,
    private val filterPluginStatesRepository: FilterPluginStatesRepository,
    private val updateFilterActionProvider: FilterStateBuilder
) : ViewModel() {

    /**
     * Current polling job; runSearch cancels it before starting another, so only the latest search
     * publishes results.
     */
    private var searchJob: Job? = null
    /**
     * Share-link job; a new share request cancels the previous one first.
     */
    private var deepLinkJob: Job? = null
    /**
     * True while a share link is being fetched, and fed into the share button state.
     */
    private var isGettingSearchDeepLinkUrl = false
    /**
     * Set once a back tap is logged, so Cancel logs the native back tap at most once and not at
     * all after Retry.
     */
    private var actionLogged = false
    /**
     * Set only by startSearch. While it is null, loadDeepLinkUrl returns early and Reset does
     * nothing.
     */
    private var searchParams: SearchParams? = null

    val actions: SingleLiveEvent<CompareEvent> = SingleLiveEvent()

    private val _resultState = MutableLiveData<SearchViewState>()
    val resultState: LiveData<SearchViewState> = _resultState

    private val _searchBoxState = MutableLiveData<SearchBoxState>()
    val searchBoxState: LiveData<SearchBoxState> = _searchBoxState

    private val _filterState = MutableLiveData<NavigationEvent>()
    val filterState: LiveData<NavigationEvent> = _filterState

    private val _toolbarContent = MutableLiveData<ToolbarContent>()
    val toolbarContent: LiveData<ToolbarContent> = _toolbarContent

    private val _shareState = MutableLiveData<ShareButtonState>()
    val shareState: LiveData<ShareButtonState> = _shareState

    init {
        // Start idle, then apply the requested launch mode
        emitCompareState(SearchViewState.Idle)
        // Idle is emitted first, so resultState already holds a value when the launch mode
        // computes share state or starts a search.
        applyLaunchMode(navigationParam)
    }

    /**
     * Leg count for the loading placeholder: Round gives 2, a MultiCity with three route plan
     * entries gives 3, and any other trip type gives 1.
     */
    private fun getLegCount(params: SearchParams): Int {
        val tripType = params.tripType
        return when (tripType) {
            is Round -> 2
            is MultiCity -> tripType.routePlan.size
            else -> 1
        }
    }

    private fun emitAction(action: CompareEvent) {
        actions.value = action
    }

    /**
     * Wraps the error in a finished failure result so the mapper used for successes builds the
     * error view state; a null mapping leaves the current state untouched.
     */
    private fun handleSearchError(params: SearchParams, error: Throwable) {
        val result = ComparePollingResults(
            PollResult.Failure(error),
            FilterStats(),
            sessionId = "",
            isFinished = true
        )

        val viewState = resultsStateMapper.mapPollingResults(result, params, resultState.value)
        viewState?.let {
            emitCompareState(viewState)
        }
    }

    private fun emitFilterState(state: NavigationEvent) {
        _filterState.value = state
    }

    /**
     * Share state depends on the search box state, so it is recomputed on every change.
     */
    private fun emitSearchBoxState(searchBoxState: SearchBoxState) {
        _searchBoxState.value = searchBoxState
        emitShareState()
    }

    /**
     * Share state also depends on the result state, so it is recomputed here too.
     */
    private fun emitCompareState(state: SearchViewState) {
        _resultState.value = state
        emitShareState()
    }

    /**
     * Builds the toolbar from the current search box state, falling back to Opened when none has
     * been emitted, and routes its callbacks back through handleCommand: close sends Done, open
     * sends Refresh, back sends Retry.
     */
    private fun emitToolbarContent(shouldShowAction: Boolean = true) {
        val toolbarContent = toolbarContentProvider.createContent(
            searchBoxState.value ?: SearchBoxState.Opened,
            searchParams,
            closeSearchBoxAction = { handleCommand(ViewAction.Done) },
            openSearchBoxAction = { handleCommand(ViewAction.Refresh) },
            backAction = { handleCommand(ViewAction.Retry) },
            shouldShowAction = shouldShowAction
        )
        _toolbarContent.value = toolbarContent
    }

    private fun hasSearchParams(): Boolean = searchParams != null

    /**
     * WITH_SEARCH_BOX only opens the box and builds the toolbar, with no search. AUTO_SEARCH
     * closes the box and searches. FILTER emits Leave on the filter stream and searches without
     * setting a search box state. Other modes do nothing.
     */
    private fun applyLaunchMode(navigationParam: FlightsCompareNavigationParam) {
        when (navigationParam.launchMode) {
            LaunchMode.WITH_SEARCH_BOX -> {
                emitSearchBoxState(SearchBoxState.Opened)
                emitToolbarContent()
            }
            LaunchMode.AUTO_SEARCH -> {
                emitSearchBoxState(SearchBoxState.Closed)
                startSearch(navigationParam.searchParams)
            }
            LaunchMode.FILTER -> {
                emitFilterState(NavigationEvent.Leave)
                startSearch(navigationParam.searchParams)
            }
            else -> Unit
        }
    }

    /**
     * Closes the search box only once a search exists; without params it does nothing.
     */
    private fun handleBackNavigation() {
        if (hasSearchParams()) {
            handleCommand(ViewAction.Done)
        }
    }

    /**
     * Cancelling first stops the old flow before the loading state is emitted, so late results
     * from a previous search cannot overwrite the new one.
     */
    private fun runSearch(params: SearchParams) {
        searchJob?.cancel()
        // All searches start with an initial loading state
        emitCompareState(SearchViewState.InitialLoading(legsCount = getLegCount(params)))
        // flowOn moves polling upstream onto the IO dispatcher while collection stays on the
        // scope's dispatcher. catch sees only upstream failures, so exceptions thrown inside
        // collect never reach handleSearchError. A null from the filter updater emits nothing.
        searchJob = viewModelScope.launch {
            interactor.pollResults(params)
                .flowOn(dispatcherProvider.ioDispatcher)
                .catch { throwable ->
                    handleSearchError(params, throwable)
                }
                .collect { pollingResults ->
                    filterResultsViewStateModifier.updateState(
                        resultsStateMapper.mapPollingResults(
                            pollingResults,
                            params,
                            resultState.value
                        ),
                        searchParams
                    )
                        ?.let { viewState ->
                            emitCompareState(viewState)
                            // The filter action reads the searchParams field at each emission, not
                            // the params argument.
                            emitAction(updateFilterActionProvider.buildFilterState(viewState, searchParams))
                        }
                }
        }
    }

    /**
     * Params are stored before the toolbar and logger read them, and saved filter plugin states
     * are cleared so the new search starts without them.
     */
    private fun startSearch(params: SearchParams) {
        searchParams = params
        filterPluginStatesRepository.clearSavedStates()
        emitToolbarContent()
        logger.logSearchSource(params, source)
        runSearch(params)
    }

    private fun loadDeepLinkUrl() {
        if (!hasSearchParams()) return

        deepLinkJob?.cancel()
        deepLinkJob = viewModelScope.launch {
            // The flag is raised before the IO call so the share button shows progress meanwhile.
            applyGettingSearchDeepLinkUrl(true)
            try {
                val url = withContext(dispatcherProvider.ioDispatcher) {
                    deepLinkInteractor.shareSearch(searchParams!!)
                }
                emitAction(CompareEvent.Share(url))
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                emitAction(CompareEvent.Back)
            }
            applyGettingSearchDeepLinkUrl(false)
        }
    }

    private fun applyGettingSearchDeepLinkUrl(isGettingSearchDeepLinkUrl: Boolean) {
        this.isGettingSearchDeepLinkUrl = isGettingSearchDeepLinkUrl
        emitShareState()
    }

    private fun emitShareState() {
        _shareState.value = shareStateMapper.mapShareButtonState(
            viewState = resultState.value,
            searchBoxState = searchBoxState.value,
            sharingInProgress = isGettingSearchDeepLinkUrl
        )
    }

    /**
     * The return type is Unit? because the ClearAll branch yields null when the filter updater
     * returns no state. Dismiss and Refresh read searchParams!!, so they expect a search to have
     * been started and throw NullPointerException otherwise.
     */
    fun handleCommand(command: ViewAction): Unit? = when (command) {
        is ViewAction.Search -> {
            startSearch(command.params)
        }
        is ViewAction.Dismiss -> {
            // Reruns the stored search without clearing filter plugin states or logging the search
            // source, unlike startSearch.
            logger.logRefresh(searchParams!!)
            runSearch(searchParams!!)
        }
        ViewAction.Refresh -> {
            emitSearchBoxState(SearchBoxState.Opened)
            emitToolbarContent()
            logger.logSearchTap(searchParams!!)
        }
        is ViewAction.Done -> {
            emitSearchBoxState(SearchBoxState.Closed)
            emitToolbarContent()
        }
        is ViewAction.Retry -> {
            logger.logBackTap(BackTapEvent.TapType.BUTTON)
            actionLogged = true
            emitAction(CompareEvent.Clear)
        }
        is ViewAction.Open -> {
            loadDeepLinkUrl()
        }
        is ViewAction.Close -> {
            emitFilterState(NavigationEvent.Leave)
        }
        is ViewAction.Sort -> {
            emitFilterState(NavigationEvent.Finish)
        }
        is ViewAction.Reset -> {
            handleBackNavigation()
        }
        is ViewAction.ClearAll -> {
            // Reapplies the filter updater to the current results without polling again.
            filterResultsViewStateModifier.updateState(_resultState.value, searchParams)?.let {
                emitCompareState(it)
                emitAction(updateFilterActionProvider.buildFilterState(it, searchParams))
            }
        }
        is ViewAction.LogSearchBoxEvent -> {
            logger.logHeaderTap(command.headerEvent)
        }
        is ViewAction.ShareOptionSelected -> {
            command.selection.let { logger.logShareTap(link = it.content, shareOption = it.selectedOption) }
        }
        is ViewAction.Cancel -> {
            if (!actionLogged) {
                logger.logBackTap(BackTapEvent.TapType.NATIVE)
                actionLogged = true
            }
            // An explicit Unit is needed because an if without else cannot serve as this branch's
            // value.
            Unit
        }
        is ViewAction.UpdateToolbar -> {
            emitToolbarContent(command.shouldShowAction)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the injected scope stops both the polling and share jobs.
        viewModelScope.cancel()
    }
}

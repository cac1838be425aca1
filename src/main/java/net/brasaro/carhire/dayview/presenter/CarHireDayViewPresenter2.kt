/*
 * Drives the car hire day view. It keeps the search config in saved state and starts searches
 * through the interactor once the config is filled. Searches run again on filter changes, culture
 * changes, refreshes and config changes. Each result pair goes to both the view and the results
 * store. The lifecycle order is: onResume loads the stored config and attaches the filter and
 * culture listeners, onStart registers the deeplink provider and searches if a search already
 * happened, and onStop detaches the filter and result listeners.
 */
package net.brasaro.carhire.dayview.presenter

import net.brasaro.carhire.analytics2.CarHireAnalyticsLogger
import net.brasaro.carhire.deeplink.DeeplinkHandler
import net.brasaro.carhire.deeplink.Transformer
import net.brasaro.carhire.filters.CarHireResultsStore
import net.brasaro.carhire.filters.CarHireStateHolder
import net.brasaro.carhire.search.interactor.CarHireSearchInteractor
import net.brasaro.carhire.search.interactor.ResultListener
import net.brasaro.carhire.search.interactor.SearchSubscriber
import net.brasaro.carhire.searchconfig.SearchConfigRepository
import net.brasaro.carhire.domain.model.CarHireFiltersState
import net.brasaro.carhire.domain.model.CarHireQueryResult
import net.brasaro.carhire.domain.model.CarHireResultPair
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.Group
import net.brasaro.carhire.analytics.SearchTracker
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.minievents2.ResultTracker
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam

class CarHireDayViewPresenter2(
        private val miniEventLogger: CarHireAnalyticsLogger,
        private val searchFormDataStorage: SearchConfigRepository,
        private val filterStateRegistry: CarHireStateHolder,
        private val searchAndFilterInteractor: CarHireSearchInteractor,
        private val tracker: SearchTracker,
        private val deeplinkRegistry: DeeplinkHandler<CarHireDayViewNavigationParam>,
        private val deeplinkTransformer: Transformer<CarHireSearchFormData, CarHireDayViewNavigationParam>,
        private val resultsNotifier: CarHireResultsStore,
        private val timeToResultsLogger: ResultTracker,
        private val culturePreferencesRepository: CulturePreferencesRepository) : BaseStatePresenter<CarHireDayViewView, CarHireDayViewParentState>() {

    /**
     * The last pair received through onResult. onError reuses it so that earlier results stay on
     * screen next to the error.
     */
    var lastQueryResult: CarHireResultPair? = null
        private set
    /**
     * Holds the config of the previous search. reloadFilteredResults uses it to detach the result
     * listener before a new query starts.
     */
    private var lastSearchConfig: CarHireSearchFormData? = null

    /**
     * Added in onResume and removed in onViewDetached. A culture change reruns the full refresh,
     * because searches are keyed by culture settings.
     */
    private val cultureChangeListener = {
        refreshSearch()
    }

    /**
     * Any filter change starts a new search with the current config.
     */
    private val filterListener = object : CarHireStateHolder.StateListener {

        override fun onStateChanged(state: CarHireFiltersState) {
            startSearch()
        }
    }

    /**
     * Reads state when the deeplink is requested, so the link always reflects the latest search
     * config.
     */
    private val navigationParamProvider: () -> CarHireDayViewNavigationParam = {
        deeplinkTransformer.transform(state.searchConfig)
    }

    private val queryResultListener = object : ResultListener<CarHireQueryResult, SkyException> {
        // With a previous result, its two results are sent again with the completion flag true and
        // the unfiltered and cached flags false. With no previous result, a null pair is sent
        // together with the error.
        override fun onError(error: SkyException) {
            val pairedResults: CarHireResultPair?
            val last = lastQueryResult
            pairedResults = last?.let {
                CarHireResultPair(it.firstResult,
                        it.secondResult,
                        true,
                        false, false)
            }

            resultsNotifier.setResults(pairedResults, error)
        }

        override fun onResult(filteredResult: CarHireQueryResult,
                              unfilteredResult: CarHireQueryResult,
                              isComplete: Boolean,
                              isFirstRequest: Boolean,
                              isCached: Boolean) {
            val pairedResults = CarHireResultPair(filteredResult, unfilteredResult, isComplete,
                    hasUnfilteredResults(unfilteredResult), isCached)
            handleQueryCompletion(pairedResults, isFirstRequest)
        }
    }

    /**
     * Pushes the config to the view and the results store, resets the filters, then searches.
     */
    private fun refreshSearch() {
        val searchConfig = state.searchConfig
        view?.onSearchConfigChanged(searchConfig)
        resultsNotifier.setSearchConfig(searchConfig)
        registerFilterListener()
        startSearch()
    }

    /**
     * filterListener is detached while the filters reset and attached again afterwards.
     * refreshSearch then starts the search itself.
     */
    private fun registerFilterListener() {
        filterStateRegistry.removeListener(filterListener)
        filterStateRegistry.reset()
        filterStateRegistry.addListener(filterListener)
    }

    private val currentSearchConfig: CarHireSearchFormData
        get() = state.searchConfig

    /**
     * The timer restarts with every query. handleQueryCompletion reports the first and the last
     * result against it.
     */
    private fun queryResults(searchConfig: CarHireSearchFormData) {
        timeToResultsLogger.start()
        searchAndFilterInteractor.search(searchConfig, cultureSettings, filterStateRegistry.get(), queryResultListener)
    }

    /**
     * An unfilled config does nothing at all: no tracking, no query and no state change.
     */
    private fun startSearch() {
        val searchConfig = currentSearchConfig
        if (!searchConfig.isFilled()) {
            return
        }

        tracker.trackSearch(searchConfig)

        reloadFilteredResults()
        queryResults(searchConfig)

        // Marks that a search has happened, so onStart may search again later.
        // hasFirstResultsLoaded is cleared so that the next result can report unfiltered results.
        updateState {
            lastSearchConfig = it.searchConfig
            it.hasSearchedBefore = true
            it.hasFirstResultsLoaded = false
        }

    }

    private fun reloadFilteredResults() {
        if (lastSearchConfig != null)
            searchAndFilterInteractor.removeListener(lastSearchConfig!!, cultureSettings, SearchSubscriber(queryResultListener))
    }

    /**
     * The old config is captured before the update, so the view receives both the new and the old
     * one.
     */
    private fun updateSearchConfig(newSearchConfig: CarHireSearchFormData) {
        lastSearchConfig = state.searchConfig
        updateState(SearchConfigStateUpdater(newSearchConfig))
        view?.onConfigUpdated(state.searchConfig, lastSearchConfig)
    }

    private val cultureSettings: CultureSettings
        get() = culturePreferencesRepository.cultureSettings

    /**
     * For example, right after startSearch a non-empty unfiltered result gives true. Once
     * LoadingStateUpdater has run, every later result gives false until the next search.
     */
    private fun hasUnfilteredResults(unfilteredResult: CarHireQueryResult?): Boolean = !state.hasFirstResultsLoaded && unfilteredResult != null && !unfilteredResult.hasNoGroups()

    /**
     * Both conditions must hold, so a restored filled config that was never searched does not
     * trigger a search in onStart.
     */
    private fun isStateReady(state: CarHireDayViewParentState) = state.searchConfig.isFilled() && state.hasSearchedBefore

    /**
     * State is marked loaded before the view and the store see the pair.
     */
    private fun handleQueryCompletion(resultPair: CarHireResultPair, isFirstRequest: Boolean) {
        val fullRefresh = resultPair.isRefreshing
        val isLoaded = resultPair.isLoaded

        if (isFirstRequest) {
            timeToResultsLogger.onFirstResult(isLoaded)
        }
        if (fullRefresh) {
            timeToResultsLogger.onLastResult(isLoaded)
        }

        updateState(LoadingStateUpdater)

        lastQueryResult = resultPair
        view?.onQueryCompleted(resultPair)

        resultsNotifier.setResults(resultPair, null)
    }

    fun onStart() {
        deeplinkRegistry.register(navigationParamProvider)
        // Otherwise the results store is cleared, so no stale results appear before the first
        // search.
        if (isStateReady(state)) {
            startSearch()
        } else {
            resultsNotifier.reset()
        }
    }

    /**
     * Saves the already updated state config to storage, so that onResume reloads it.
     */
    fun setSearchConfig(searchConfig: CarHireSearchFormData) {
        updateSearchConfig(searchConfig)
        searchFormDataStorage.saveSearchConfig(state.searchConfig)
        refreshSearch()
    }

    fun onResume() {
        // Requires a stored config: the non-null assertion throws if the repository returns null.
        updateSearchConfig(searchFormDataStorage.getSearchConfig()!!)
        filterStateRegistry.addListener(filterListener)
        culturePreferencesRepository.addListener(cultureChangeListener)
    }

    override fun onStateRestored(state: CarHireDayViewParentState) {
        super.onStateRestored(state)
        view?.onConfigUpdated(this.state.searchConfig, null)
    }

    /**
     * Only cancels polling for the current config and culture; it starts no new search.
     */
    fun refreshResults() {
        searchAndFilterInteractor.cancelPolling(currentSearchConfig, cultureSettings)
    }

    override fun createDefaultState(): CarHireDayViewParentState = CarHireDayViewParentState()

    /**
     * The culture listener is not removed here; onViewDetached removes it.
     */
    fun onStop() {
        filterStateRegistry.removeListener(filterListener)
        searchAndFilterInteractor.removeListener(currentSearchConfig, cultureSettings, SearchSubscriber(queryResultListener))
    }

    fun trackContext(context: MutableMap<String, Any>) {
        tracker.addSearchContext(context, state.searchConfig)
    }

    fun onGroupSelected(group: Group) {
        miniEventLogger.logGroupSelected(group, filterStateRegistry.get())
        tracker.trackGroupSelected(group)
        view?.onGroupChanged(group, state.searchConfig)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        culturePreferencesRepository.removeListener(cultureChangeListener)
    }

    fun onRefresh() {
        refreshSearch()
    }

    /**
     * Resets the interactor, then runs the same refresh as onRefresh, which also resets the filter
     * holder.
     */
    fun resetFilters() {
        searchAndFilterInteractor.reset()
        refreshSearch()
    }

    /**
     * A state updater that only assigns the config, so it gives the same result on every clone
     * updateState passes it.
     */
    private class SearchConfigStateUpdater(private val searchConfig: CarHireSearchFormData) : (CarHireDayViewParentState) -> Unit {
        override fun invoke(state: CarHireDayViewParentState) {
            state.searchConfig = searchConfig
        }
    }

    /**
     * Marks the first results as loaded, which turns hasUnfilteredResults false for later results.
     */
    private object LoadingStateUpdater : (CarHireDayViewParentState) -> Unit {
        override fun invoke(state: CarHireDayViewParentState) {
            state.hasFirstResultsLoaded = true
        }
    }
}

/*
 * Loads domestic themed hotels for the current culture settings and publishes Loading, Visible or
 * Hidden states through ViewStateModel. refresh uses shouldRefresh to decide whether to launch a
 * new search on the injected scope. startSearch fetches from the repository, logs results,
 * impressions or errors through the logger, and then sets the final state. job, cultureSettings
 * and lastUpdateTime are the shared state that the staleness and in-progress checks read.
 */
package net.brasaro.themedhotels.widget.viewmodel

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.themedhotels.widget.analytics.HotelsCache
import net.brasaro.themedhotels.widget.repository.HotelsRepository
import net.brasaro.themedhotels.widget.entity.Hotel
import net.brasaro.themedhotels.widget.entity.Locality

class HotelsViewModel constructor(
    private val hotelsRepository: HotelsRepository,
    private val cultureSettingsProvider: Provider<CultureSettings>,
    private val logger: HotelsCache,
    private val viewModelScope: CoroutineScope,
    private val staleResultTimeout: Long
) : ViewStateModel<ViewState>(ViewState.Hidden(animated = false)) {

    private var job: Job? = null
    private var cultureSettings: CultureSettings? = null
    /**
     * Zero means no search has started yet, so the first isStale check passes for any timeout up
     * to the current epoch time.
     */
    private var lastUpdateTime: Long = 0L

    fun reset() {
    }

    private val isStale
        get() =
            System.currentTimeMillis() - lastUpdateTime >= staleResultTimeout

    /**
     * Elvis binds tighter than ||, so this is true when the job is active or a result is already
     * shown. A finished, failed search counts as not in progress.
     */
    private val isSearchInProgress: Boolean
        get() = job?.isActive ?: false || stateLiveData.value is ViewState.Visible

    fun onHotelClicked(hotel: Hotel) {
        logger.onHotelClicked(hotel.id)
    }

    private fun startSearch(cultureSettings: CultureSettings) = viewModelScope.launch {
        // Loading is set before the fetch, so the widget shows progress while the request runs.
        viewState = ViewState.Loading(domesticWidgetType)
        val result = hotelsRepository.fetchHotels(
            market = cultureSettings.market,
            currency = cultureSettings.currency,
            locale = cultureSettings.locale,
            theme = domesticSearchType
        )
        val newState = if (result.isSuccessful) {
            trackSearch(cultureSettings, result.hotels.size)
            showItineraries(result.hotels)
            ViewState.Visible(domesticWidgetType, result.hotels)
        } else {
            logger.onError(result.errorType, domesticSearchType)
            // Failures hide the widget with animation, unlike the unanimated initial Hidden state.
            ViewState.Hidden(animated = true)
        }
        viewState = newState
    }

    private fun showItineraries(itineraries: List<Hotel>) {
        itineraries.forEachIndexed { i, flight ->
            trackHotelImpression(i, flight)
        }
    }

    private fun trackSearch(cultureSettings: CultureSettings, resultCount: Int) {
        logger.onResultsLoaded(
            theme = domesticSearchType,
            market = cultureSettings.market,
            currency = cultureSettings.currency,
            locale = cultureSettings.locale,
            resultsCount = resultCount
        )
    }

    private fun trackHotelImpression(position: Int, hotel: Hotel) {
        // Positions sent to the logger are 1-based: the first card is reported as 1.
        logger.onHotelCardShown(position + 1, hotel.id, hotel.price)
    }

    /**
     * A refresh is skipped only when a search is running or results are shown, the last start is
     * younger than staleResultTimeout, and the culture settings are unchanged.
     */
    private fun shouldRefresh(newCultureSettings: CultureSettings) =
        !isSearchInProgress || isStale || newCultureSettings != cultureSettings

    private val domesticSearchType: Locality
        get() = Locality.DOMESTIC

    private val domesticWidgetType: ViewState.WidgetType
        get() = ViewState.WidgetType.DOMESTIC

    fun refresh() {
        val newCultureSettings = cultureSettingsProvider.get()
        if (shouldRefresh(newCultureSettings)) {
            // The timestamp is taken at launch, so staleness counts from when the search started,
            // not from when it finished.
            lastUpdateTime = System.currentTimeMillis()
            cultureSettings = newCultureSettings
            // Any running search is cancelled before the new one replaces it in job.
            job?.cancel()
            job = startSearch(newCultureSettings)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the injected scope stops any running search, and that scope cannot launch new
        // coroutines afterwards.
        viewModelScope.cancel()
    }
}

/*
 * Holds the search params for the combined results screen and turns each Command from onCommand
 * into state, picker and event updates. Every change to the params runs through applySearchParams,
 * which validates them, publishes them on state, posts a Search event and schedules a re-apply on
 * expiry. At most one picker is open at a time, and searches that touch a country go to the
 * inspiration feed instead of being stored.
 */
package net.brasaro.hokkaido.combinedresults

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.properties.Delegates
import net.brasaro.hokkaido.contract.analytics.BackNavigationType
import net.brasaro.hokkaido.di.search.MapCommands
import net.brasaro.hokkaido.di.search.RoutePoint
import net.brasaro.hokkaido.searchparams.SearchParamsChecker
import net.brasaro.hokkaido.searchparams.SearchParamsProvider
import net.brasaro.hokkaido.features.commons.view.expiry.SearchResultsExpiry
import net.brasaro.hokkaido.features.commons.view.inspiration.mapping.InspirationParamMapper
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.util.live.SingleLiveEvent

class SearchControlsViewModel(
    navigationParam: CombinedResultsNavigationParam,
    recentSearchProvider: SearchParamsProvider,
    private val searchParamsValidator: SearchParamsChecker,
    private val mapToInspiration: InspirationParamMapper,
    private val shouldNavigateToInspirationFeedProvider: InspirationFeedPolicy,
    private val refreshStrategy: SearchResultsExpiry,
    private val hostLogger: MapCommands
) : ViewModel() {

    private val stateData = MutableLiveData<SearchParamsState>()
    val state: LiveData<SearchParamsState> = stateData

    val pickerState = SingleLiveEvent<PickerState>()

    val inspirationEvent = SingleLiveEvent<SearchEvent>()

    /**
     * Params passed in navigation win; otherwise the provider's recent search is used.
     */
    private val initialSearchParams: SearchParams = navigationParam.searchParams ?: recentSearchProvider.getSearchParams()

    /**
     * Assigning this runs applySearchParams only when the value differs, so setting equal params
     * posts no state or event and schedules no expiry.
     */
    private var searchParams: SearchParams by Delegates.observable(initialSearchParams) { _, oldValue, newValue ->
        if (newValue != oldValue) applySearchParams(newValue)
    }

    /**
     * Makes trackFlow run once per view model, on the first back click.
     */
    private var backClickLogged = false
    init {
        // The observable does not fire for its initial value, so the starting params are applied
        // here by hand.
        applySearchParams(initialSearchParams)
    }

    private fun postInspirationEvent(newEvent: SearchEvent) {
        inspirationEvent.value = newEvent
    }

    private fun postState(newState: SearchParamsState) {
        stateData.value = newState
    }

    /**
     * Params with adults are published and searched; otherwise origin is checked before
     * destination, and only the first failing point is logged and posted as invalid. If neither
     * check fails, nothing is posted.
     */
    private fun applySearchParams(newParams: SearchParams) {
        if (searchParamsValidator.hasAdults(newParams)) {
            postState(SearchParamsState.SearchParamsChanged(newParams))
            postInspirationEvent(SearchEvent.Search(newParams))

            // The expiry callback re-enters this method with the params it is given, so an expired
            // search is published and searched again.
            refreshStrategy.scheduleExpiration { applySearchParams(it) }
        } else if (!searchParamsValidator.isOriginValid(this.searchParams)) {
            hostLogger.trackInvalidPoint(RoutePoint.ORIGIN)
            postState(SearchParamsState.InvalidSearchParamsOrigin(newParams))
        } else if (!searchParamsValidator.isDestinationValid(this.searchParams)) {
            hostLogger.trackInvalidPoint(RoutePoint.DESTINATION)
            postState(SearchParamsState.InvalidSearchParamsDestination(newParams))
        }
    }

    private fun updatePickerState(nextState: PickerState) {
        // There could be only one picker opened.
        val currentState = pickerState.value ?: PickerState.Closed
        // We could open a new picker if the current one is closed
        // or close the currently opened one.
        if (currentState is PickerState.Closed || nextState is PickerState.Closed) {
            pickerState.value = nextState
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Hands cleanup to the refresh strategy through resetState when the view model is cleared.
        refreshStrategy.resetState()
    }

    fun onCommand(command: Command) {
        when (command) {
            Command.DestinationPickerRequested -> {
                updatePickerState(PickerState.DestinationSelectionOpened(searchParams))
            }

            Command.OriginPickerRequested -> {
                updatePickerState(PickerState.OriginSelectionOpened(searchParams))
            }

            Command.DatePickerRequested -> {
                updatePickerState(PickerState.DateSelectionOpened(searchParams))
            }

            Command.TravellersPickerRequested -> {
                updatePickerState(PickerState.TravellersSelectionOpened(searchParams))
            }

            Command.CabinClassPickerRequested -> {
                updatePickerState(PickerState.CabinClassSelectionOpened(searchParams))
            }

            is Command.BackClicked -> {
                if (!backClickLogged) {
                    hostLogger.trackFlow(command.type)
                    backClickLogged = true
                }
                when (command.type) {
                    // Other back types post nothing.
                    BackNavigationType.BUTTON -> postInspirationEvent(SearchEvent.BackPressed)
                    else -> {}
                }
            }

            Command.SearchClicked -> {
                postState(SearchParamsState.SearchParamsSelected(searchParams))
            }

            Command.PickerClosed -> {
                updatePickerState(PickerState.Closed)
            }

            is Command.UpdateSearch -> {
                // Country searches are not stored: they are mapped to inspiration params and sent
                // as an event, leaving searchParams unchanged.
                val shouldReloadInspiration = shouldNavigateToInspirationFeedProvider.shouldNavigateToInspirationFeed(command.searchParams)
                if (shouldReloadInspiration) {
                    postInspirationEvent(SearchEvent.GoToInspirationFeed(mapToInspiration(command.searchParams)))
                } else {
                    // Goes through the observable, which applies the params only if they changed.
                    this.searchParams = command.searchParams
                }
                updatePickerState(PickerState.Closed)
            }

            Command.RefreshRequested -> refreshStrategy.markRefreshPending()

            Command.SwapClicked -> {
                // The refresh strategy decides, from the current params, whether to assign params
                // through the observable or to re-apply them directly as expired results.
                refreshStrategy.onSearchParamsChecked(
                    current = searchParams,
                    searchUpdateAction = { searchParams = it },
                    resultsExpiredAction = { applySearchParams(it) }
                )
            }

            Command.OriginClicked -> {
                // Logs the tap on the origin field, then opens the same picker as
                // OriginPickerRequested, subject to the one-picker rule.
                hostLogger.trackCtaSelect(RoutePoint.ORIGIN)
                updatePickerState(PickerState.OriginSelectionOpened(searchParams))
            }

            Command.DestinationClicked -> {
                hostLogger.trackCtaSelect(RoutePoint.DESTINATION)
                updatePickerState(PickerState.DestinationSelectionOpened(searchParams))
            }
        }
    }
}

/*
 * Holds the state of a departure-date search screen and runs itinerary searches against the
 * repository. The initial state is built in the companion object before the instance exists, and
 * every date change replaces the view state and starts a new search. Each search is a coroutine in
 * the injected scope, and it moves the result from Loading to either Success or Error. Navigation
 * and the picked date go out through single-shot events.
 */
package net.brasaro.spacetravel.datepicker

import javax.inject.Provider

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelDetailsNavigationParams
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelNavigationParam
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.spacetravel.repository.SpaceTravelRepository
import net.brasaro.spacetravel.entity.SpaceTravelEntity
import net.brasaro.spacetravel.entity.SpaceTravelSearchParam

import org.threeten.bp.LocalDate

class SpaceTravelSearchViewModel(private val spaceTravelRepository: SpaceTravelRepository,
                                 spaceTravelConstants: SpaceTravelEntity,
                                 private val today: Provider<LocalDate>,
                                 private val viewModelScope: CoroutineScope,
                                 @Suppress("UNUSED_PARAMETER") params: SpaceTravelNavigationParam
) :
        ViewStateModel<SpaceTravelSearchViewState>(createInitialState(spaceTravelConstants, today)) {

    /**
     * Always carries empty params, so observers learn only that details were requested.
     */
    val detailsNavigationEvent = SingleLiveEvent<SpaceTravelDetailsNavigationParams>()
    val departureDateEvent = SingleLiveEvent<LocalDate>()
    /**
     * The running search, kept so that a newer search can cancel it and a stale result can't
     * overwrite a newer one.
     */
    private var searchJob: Job? = null

    private fun searchFlights() {
        // Cancelling first means only the search for the latest departure date reaches the view
        // state.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                // Loading is set before the date check, so a past date shows Loading briefly and
                // then ends in Error.
                viewState = viewState.copy(result = SearchResult.Loading)

                // The provider is read again on each search, so the date is compared with today's
                // value at search time, not at construction.
                if (viewState.departureDate.isBefore(today.get())) {
                    showError("PAST_SEARCH")
                    return@launch
                }

                val result = spaceTravelRepository.searchItineraries(SpaceTravelSearchParam(viewState.departureDate))
                viewState = viewState.copy(result = SearchResult.Success(result, result.size))
            } catch (e: CancellationException) {
                // Rethrown so that a search cancelled by a newer one or by onCleared is not shown
                // as an error.
                throw e
            } catch (e: Exception) {
                // A failure without a message becomes an Error with an empty reason.
                showError(e.message ?: "")
            }
        }
    }

    private fun showError(reason: String) {
        viewState = viewState.copy(result = SearchResult.Error(reason))
    }

    fun onDepartureDateChanged(departureDate: LocalDate) {
        viewState = viewState.copy(departureDate = departureDate)
        searchFlights()
    }

    fun publishDepartureDate() {
        departureDateEvent.value = viewState.departureDate
    }

    fun onDetailsClicked() {
        detailsNavigationEvent.value = SpaceTravelDetailsNavigationParams()
    }

    // Starts a search only while no search has been run yet.
    fun searchIfIdle() {
        if (viewState.result is SearchResult.Empty) {
            searchFlights()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The view model owns this scope: after cancellation, any later launch in it does nothing.
        viewModelScope.cancel()
    }

    companion object {
        /**
         * This runs inside the superclass constructor call, so it can't use instance members.
         */
        @JvmStatic
        fun createInitialState(spaceTravelConstants: SpaceTravelEntity, today: Provider<LocalDate>): SpaceTravelSearchViewState {
            // With an offset of 3, the starting departure date is three days after the provider's
            // current date.
            val departureDate = today.get().plusDays(spaceTravelConstants.departureDaysOffset)
            return SpaceTravelSearchViewState(departureDate = departureDate, result = SearchResult.Empty)
        }
    }
}

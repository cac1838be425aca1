/*
 * Drives a widget that searches itineraries for one departure date and exposes the outcome as
 * LiveData. Construction picks the date from params, or today plus an offset, and starts in
 * Loading. Search launches a job in the injected scope that reports Loading, then Success or
 * Error, each through reduceState. Only one search runs at a time because each call cancels the
 * previous job, and onCleared cancels the whole scope. Clicks publish one-shot events for the
 * itinerary details and for navigation.
 */
package net.brasaro.spacetravel.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelDetailsNavigationParams
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetItinerary
import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetParams
import net.brasaro.spacetravel.entity.Itinerary2 as Itinerary
import net.brasaro.spacetravel.entity.SpaceTravelEntity
import net.brasaro.spacetravel.entity.SpaceTravelSearchParam
import net.brasaro.spacetravel.repository.SpaceTravelRepository
import org.threeten.bp.LocalDate

internal class SpaceTravelWidgetViewModel(
    private val spaceTravelRepository: SpaceTravelRepository,
    spaceTravelConstants: SpaceTravelEntity,
    private val today: Provider<LocalDate>,
    private val viewModelScope: CoroutineScope,
    private val params: SpaceTravelWidgetParams
) : ViewModel() {

    val detailsNavigationEvent = SingleLiveEvent<SpaceTravelDetailsNavigationParams>()
    val itineraryDetailsEvent = SingleLiveEvent<SpaceTravelWidgetItinerary>()
    private val _viewState = MutableLiveData<SpaceTravelWidgetViewState>()
    val viewState: LiveData<SpaceTravelWidgetViewState>
        get() = _viewState
    /**
     * Fixed at construction: a null params.date with an offset of 3 gives today plus three days,
     * while a non-null date is used as is.
     */
    private val departureDate = params.date ?: today.get().plusDays(spaceTravelConstants.departureDaysOffset)
    private var searchJob: Job? = null

    init {
        _viewState.value = SpaceTravelWidgetViewState(departureDate = departureDate, SpaceTravelWidgetResult.Loading)
    }

    private fun reduceState(reducer: SpaceTravelWidgetViewState.() -> SpaceTravelWidgetViewState) {
        // The non-null assertion holds because init sets a value first, and setting value directly
        // requires the main thread.
        _viewState.value = _viewState.value!!.reducer()
    }

    fun search(params: SpaceTravelWidgetParams) {
        // skip when a result for the same date is already shown
        if (_viewState.value!!.result !is SpaceTravelWidgetResult.Loading && _viewState.value!!.departureDate == params.date) {
            return
        }

        val date = params.date ?: departureDate
        // Cancelling the earlier job keeps a slower, older response from overwriting a newer
        // date's result.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                reduceState { copy(departureDate = date, result = SpaceTravelWidgetResult.Loading) }
                val itineraries = spaceTravelRepository.searchItineraries(SpaceTravelSearchParam(date))
                // Stops here if the job was cancelled while the repository call ran, so a stale
                // list is never published.
                ensureActive()
                reduceState { copy(result = SpaceTravelWidgetResult.Success(itineraries = itineraries, resultCount = itineraries.size)) }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is not turned into an Error state by the catch
                // below.
                throw e
            } catch (e: Exception) {
                reduceState { copy(result = SpaceTravelWidgetResult.Error("Error")) }
            }
        }
    }

    fun onItineraryClicked(itinerary: Itinerary) {
        itineraryDetailsEvent.value = SpaceTravelWidgetItinerary(
            id = itinerary.id,
            destination = itinerary.destination
        )
        detailsNavigationEvent.value = SpaceTravelDetailsNavigationParams()
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}

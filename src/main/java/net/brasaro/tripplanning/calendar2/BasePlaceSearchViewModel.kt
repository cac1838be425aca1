/*
 * Provides the shared logic for place search view models. Query changes are debounced by 250 ms
 * before the subclass's searchPlaces runs. Subclasses store recent and suggested locations through
 * setLocations, and onPlaceToggled then matches a tapped item against those lists to call the
 * right click handler. setLocations must run before any toggle, or the lookup throws. The
 * remaining helpers turn location DTOs into list items and pull dates out of a DateSelection.
 */
package net.brasaro.tripplanning.calendar2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.tripplanning.data.fenryr.dto.CurrentLocationDto
import net.brasaro.tripplanning.data.fenryr.dto.RecentFlightSearchDto
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.factory.RecentFlightPlace
import net.brasaro.tripplanning.placesearch.state.ListItem
import org.threeten.bp.LocalDate

abstract class BasePlaceSearchViewModel<T : Any>(
    initialState: T,
    private val viewModelScope: CoroutineScope
) : ViewStateModel<T>(initialState) {

    /**
     * Holds the pending debounced search, and is null when none is waiting.
     */
    private var searchJob: Job? = null

    // Cancels any pending task and runs the new one after a short delay.
    private fun debounce(task: () -> Unit) {
        // Cancelling the previous job means only the last query typed within 250 ms is searched.
        // For example, typing "l", "lo" and "lon" quickly runs only searchPlaces("lon").
        searchJob?.cancel()

        val newJob = viewModelScope.launch {
            delay(DEBOUNCE_SEARCH_THRESHOLD_MILLIS)
            task()
        }

        newJob.invokeOnCompletion {
            // A cancelled older job can complete after a newer job has been stored, so this
            // identity check stops it from clearing the newer reference.
            if (searchJob == newJob) {
                searchJob = null
            }
        }

        searchJob = newJob
    }

    /**
     * Both lists start empty, so any toggle before setLocations fails with "not found".
     */
    private var recentLocations: List<CurrentLocationDto> = emptyList()
    private var suggestedLocations: List<CurrentLocationDto> = emptyList()

    val events = SingleLiveEvent<Unit>()

    protected fun getReturnDate(dateSelection: DateSelection?): LocalDate? {
        return when (dateSelection) {
            is DateSelection.Return -> dateSelection.returnDate
            else -> null
        }
    }

    protected fun buildCountItems(): List<ListItem> {
        // Returns ten placeholder rows with ids "1" to "10".
        return (1..10).map { ListItem.Loading(it.toString()) }
    }

    protected fun getDepartureDate(dateSelection: DateSelection?): LocalDate? {
        return when (dateSelection) {
            is DateSelection.OneWay -> dateSelection.departureDate
            is DateSelection.Return -> dateSelection.departureDate
            is DateSelection.MultiCity -> dateSelection.departureDate
            else -> null
        }
    }

    protected fun createHeaderItem(title: String): ListItem.Header {
        return ListItem.Header(
            id = title,
            title = title
        )
    }

    protected abstract fun searchPlaces(searchQuery: String)

    protected abstract fun onRecentLocationClicked(
        location: CurrentLocationDto,
        position: Int,
        recentCount: Int
    )

    protected abstract fun onSuggestedLocationClicked(location: CurrentLocationDto)
    protected fun List<RecentFlightPlace>.mapToRecentFlightSearches() = this.map {
        RecentFlightSearchDto(it.skyId, null)
    }

    protected fun onPlaceToggled(item: ListItem.Place) {
        // When an id appears more than once in a list, the first match wins.
        val recentLocation = recentLocations.firstOrNull { it.place.id == item.id }
        val suggestedLocation = suggestedLocations.firstOrNull { it.place.id == item.id }

        when {
            recentLocation != null && suggestedLocation == null -> {
                onRecentLocationClicked(
                    recentLocation,
                    recentLocations.indexOf(recentLocation),
                    recentLocations.size
                )
            }
            suggestedLocation != null && recentLocation == null -> {
                onSuggestedLocationClicked(suggestedLocation)
            }
            // A place found in both lists throws IllegalStateException, and neither handler is
            // called.
            recentLocation != null && suggestedLocation != null -> {
                error("Place with ID ${item.id} exists in both lists")
            }
            else -> {
                // A place found in neither list also throws, so item ids must come from the lists
                // passed to setLocations.
                error("Place with ID ${item.id} not found")
            }
        }
    }

    fun onSearchQueryChanged(searchQuery: String) {
        // Every keystroke restarts the delay, so searches run only after typing pauses.
        debounce { searchPlaces(searchQuery) }
    }

    protected fun CurrentLocationDto.toPlaceItem(): ListItem.Place {
        return ListItem.Place(
            id = place.id,
            title = details.title,
            subtitle = details.subtitle,
            disabledText = details.disabledText,
            weather = details.geo?.toPlaceGeo()
        )
    }

    protected fun List<CurrentLocationDto>.toPlaceItems(): List<ListItem.Place> {
        return map { it.toPlaceItem() }
    }

    private fun CurrentLocationDto.SavedPlaceDetails.SavedPlaceGeo.toPlaceGeo(): ListItem.Place.Weather {
        return ListItem.Place.Weather(
            text = this.text,
            iconUrl = this.iconUrl
        )
    }

    protected fun setLocations(
        recent: List<CurrentLocationDto>,
        suggested: List<CurrentLocationDto>
    ) {
        // The lists are replaced rather than merged, and are read only by onPlaceToggled.
        this.recentLocations = recent
        this.suggestedLocations = suggested
    }

    companion object {
        private const val DEBOUNCE_SEARCH_THRESHOLD_MILLIS = 250L
    }
}

/*
 * Drives a destination-picker screen: it works out an origin, loads default or query-matched
 * destinations from FenryrService, and publishes them as DestinationSelectionViewState, while user
 * actions emit one-shot selection and navigation events. load() seeds the state from the
 * navigation param and a config flag, then starts an empty-query search. search() cancels the
 * previous job and resolves an origin through AutoOriginResolver if none is set. It then publishes
 * a loading state and finally sets either the result items or an error kind. Work runs on the
 * injected scope, which onCleared cancels.
 */
package net.brasaro.tripplanning.calendar2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.LaunchMode
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.live.call
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.analytics.ErrorLogger
import net.brasaro.tripplanning.analytics.FeatureTelemetryTracker
import net.brasaro.tripplanning.destinationselection.logging.DestinationSelectionEventsLogger
import net.brasaro.tripplanning.data.fenryr.FenryrService
import net.brasaro.tripplanning.data.fenryr.dto.CurrentLocationDto
import net.brasaro.tripplanning.data.fenryr.dto.DestinationParameters
import net.brasaro.tripplanning.data.fenryr.dto.DestinationResult
import net.brasaro.tripplanning.data.fenryr.dto.RecentFlightSearchDto
import net.brasaro.tripplanning.entity.PlaceSelection
import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam
import net.brasaro.tripplanning.entity.navigation.HeaderType
import net.brasaro.tripplanning.factory.RecentFlightPlacesProvider
import net.brasaro.tripplanning.combinedsearch.toInspirationNavigationPlace
import net.brasaro.tripplanning.combinedsearch.toNavigationDate
import net.brasaro.tripplanning.placesearch.state.DestinationSelectionViewState
import net.brasaro.tripplanning.placesearch.state.ErrorKind
import net.brasaro.tripplanning.placesearch.state.ListItem
import net.brasaro.tripplanning.di.destination.AutoOriginResolver
import net.brasaro.tripplanning.di.destination.PlaceListBuilder
import net.brasaro.tripplanning.switchmaps.toEntityPlace
import retrofit2.HttpException

/**
 * EMPTY_STATE is handed to the base class as the initial state, and load() compares viewState
 * against it by identity to tell whether it has already run.
 */
class DestinationSelectionViewModel(
    private val fenryrService: FenryrService,
    private val stringResources: StringResources,
    private val recentFlightPlaceRepository: RecentFlightPlacesProvider,
    private val everywhereItemUseCase: PlaceListBuilder,
    private val autoOriginUseCase: AutoOriginResolver,
    private val navigationParam: DestinationSelectionNavigationParam,
    private val eventLogger: DestinationSelectionEventsLogger,
    private val errorLogger: ErrorLogger,
    private val telemetryLogger: FeatureTelemetryTracker,
    private val viewModelScope: CoroutineScope,
    private val acgConfigurationRepository: ACGConfigurationRepository
) : BasePlaceSearchViewModel<DestinationSelectionViewState>(EMPTY_STATE, viewModelScope) {

    /**
     * Emitted only when fetchHasSelection resolves an origin automatically, not when the
     * navigation param supplies one.
     */
    val entityPlaceEvent = SingleLiveEvent<PlaceSelection.EntityPlace>()
    /**
     * Carries the destination chosen from the recent or suggested location handlers.
     */
    val placeSelectionEvent = SingleLiveEvent<PlaceSelection>()
    /**
     * Fired when automatic origin resolution fails with HTTP 404.
     */
    val closeEvent = SingleLiveEvent<Unit>()
    val flightsNavigationEvent = SingleLiveEvent<FlightsDayViewNavigationParam>()
    val hotelsNavigationEvent = SingleLiveEvent<HotelsDayViewNavigationParam>()
    val carHireNavigationEvent = SingleLiveEvent<CarHireDayViewNavigationParam>()
    val inspirationNavigationEvent = SingleLiveEvent<InspirationNavigationParam>()

    /**
     * Cancelled before each new search starts, so an older query's coroutine stops at its next
     * suspension point instead of writing its results later.
     */
    private var searchJob: Job? = null

    private fun search(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                // With no origin, fetchHasSelection must resolve one first; on failure it has
                // already set an error or fired closeEvent, so the search just ends.
                if (viewState.selectedOrigin == null && !fetchHasSelection())
                    return@launch

                // The loading state goes out first: items reset to buildCountItems(), pricing
                // hidden, and the query and clear button updated.
                val inputState = withSearchQuery(query)
                viewState = (inputState)
                // An empty query fetches recent and popular defaults; any other text goes to the
                // destination search endpoint.
                val resultsState = if (query.isEmpty()) fetchDefaultDestinations() else fetchSearchResults(query)

                // Results are copied onto inputState, not the current viewState, so changes made
                // to viewState during the fetch are not kept by this update.
                viewState = (
                    inputState.copy(
                        items = resultsState,
                        showIndicativePricing = hasPriceInfo(resultsState),
                        error = null
                    )
                )
            } catch (cancellation: CancellationException) {
                // Rethrown so a search cancelled by a newer query or a cleared scope is not shown
                // as a network error.
                throw cancellation
            } catch (throwable: Throwable) {
                logError(throwable)
                // An HttpException such as a 500 maps to SERVER; any other failure, for example an
                // I/O error, maps to NETWORK.
                setError(if (throwable is HttpException) ErrorKind.SERVER else ErrorKind.NETWORK)
            }
        }
    }

    /**
     * Keeps the current items, query and origin; only hides pricing and sets the error kind.
     */
    private fun setError(errorType: ErrorKind) {
        viewState = (
            viewState.copy(
                showIndicativePricing = false,
                error = errorType
            )
        )
    }

    /**
     * Each non-empty section becomes a header followed by its places, recent before popular; when
     * both are empty the list is empty.
     */
    private fun toListItems(result: DestinationResult): List<ListItem> {
        val items = mutableListOf<ListItem>()
        if (result.recentDestinations.isNotEmpty()) {
            items.add(createHeaderItem(stringResources.getString(R.string.key_onboarding_whereto_recent_destinations)))
            items.addAll(result.recentDestinations.toPlaceItems())
        }
        if (result.popularDestinations.isNotEmpty()) {
            items.add(createHeaderItem(stringResources.getString(R.string.key_onboarding_whereto_pagecontenttitle)))
            items.addAll(result.popularDestinations.toPlaceItems())
        }
        return items
    }

    /**
     * LEGACY wraps the name in style0 tags and passes it to formatString; FLOW swaps the
     * {originPlace} placeholder for the name, so "Paris" lands where the placeholder was;
     * EDIT_MODE ignores the name and uses a fixed page title.
     */
    private fun getOriginLabel(originName: String) =
        when (navigationParam.headerType) {
            HeaderType.LEGACY -> stringResources.formatString(
                R.string.key_onboarding_whereto_fromplace,
                "<style0>$originName</style0>")
            HeaderType.FLOW -> stringResources.getString(R.string.key_tripplanning_label_from_header)
                .replace("{originPlace}", originName)
            HeaderType.EDIT_MODE -> stringResources.getString(R.string.key_onboarding_whereto_pagetitle)
        }

    /**
     * Read once in load() to decide whether the multi-city, hotels and car-hire entries are
     * visible.
     */
    private fun isCombinedSearchEnabled(acg: ACGConfigurationRepository) =
        acg.getBoolean(R.string.config_combined_search_entry_on_home_android_enabled)

    private fun logError(throwable: Throwable) {
        // HTTP failures are not sent to errorLogger; they only change the error kind shown on
        // screen.
        if (throwable !is HttpException) {
            errorLogger.logError(
                errorName = "DestinationSelectionViewModel",
                logContext = navigationParam.logContext,
                throwable = throwable
            )
        }
    }

    // Event handlers
    fun onBackPressed() = eventLogger.logCancelTapped()

    /**
     * Only logs the header-origin tap; it changes no state and emits no event.
     */
    fun onClose() = eventLogger.logHeaderOriginTapped()

    private fun navigateToInspiration() {
        telemetryLogger.endDestinationSelection()
        // The non-null assertion expects an origin; fetchDefaultDestinations and
        // fetchSearchResults, which build the lists holding the everywhere item, themselves
        // require one.
        val selectedOrigin = viewState.selectedOrigin!!
        eventLogger.logEverywhereItemSelected(originEntityId = selectedOrigin.entityId)
        inspirationNavigationEvent.value = InspirationNavigationParam(
            origin = selectedOrigin.toInspirationNavigationPlace(),
            date = navigationParam.selectedDate.toNavigationDate()
        )
    }

    /**
     * Logs the place id, whether a parent id and a parent name are present, the tapped position
     * and the recent count before emitting the place.
     */
    override fun onRecentLocationClicked(location: CurrentLocationDto, position: Int, recentCount: Int) {
        telemetryLogger.endDestinationSelection()
        eventLogger.logRecentItemSelected(
            location.place.id, location.details.parentId != null,
            location.details.parentName != null, position, recentCount
        )
        placeSelectionEvent.value = location.toEntityPlace()
    }

    override fun onSuggestedLocationClicked(location: CurrentLocationDto) {
        telemetryLogger.endDestinationSelection()
        eventLogger.logItemSelected(location.place.id)
        placeSelectionEvent.value = location.toEntityPlace()
    }

    /**
     * Fetches automatic selection from the use case.
     * Returns true when selection is obtained successfully otherwise false.
     */
    private suspend fun fetchHasSelection(): Boolean =
        try {
            // The resolved origin and the toolbar title built from the response title go into
            // state together, and items are reset to buildCountItems().
            val originResponse = autoOriginUseCase.resolveOrigin()
            viewState = (
                viewState.copy(
                    items = buildCountItems(),
                    selectedOrigin = originResponse.place,
                    toolbarTitle = getOriginLabel(originResponse.title)
                )
            )

            // Observers hear of the auto-resolved origin only after the state already holds it.
            entityPlaceEvent.value = originResponse.place
            true
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            // A 404 logs the failure and closes the screen without an error state; other HTTP
            // errors set SERVER and everything else sets NETWORK. Each path returns false, so
            // search stops.
            if (throwable is HttpException && throwable.code() == 404) {
                eventLogger.logOriginAutoFailed()
                closeEvent.call()
            } else if (throwable is HttpException) {
                setError(ErrorKind.SERVER)
            } else {
                setError(ErrorKind.NETWORK)
            }
            false
        }

    fun load() {
        // Any earlier assignment to viewState makes this a no-op, so repeated calls don't restart
        // telemetry, logging or the initial search.
        if (viewState !== EMPTY_STATE) return

        telemetryLogger.startDestinationSelection()
        eventLogger.logSelectionLaunched(navigationParam.logContext)

        if (navigationParam.shouldFocusInputWhenLoaded) {
            // The base class's events signal fires only when the navigation param asks for input
            // focus on load.
            events.call()
        }

        val isCombinedSearchEnabled = isCombinedSearchEnabled(acgConfigurationRepository)
        // Edit mode hides hotels and car hire but leaves multi-city visible when the flag is on.
        val isEditMode = navigationParam.headerType == HeaderType.EDIT_MODE
        viewState = (
            DestinationSelectionViewState(
                items = buildCountItems(),
                isMultiCitySearchVisible = isCombinedSearchEnabled,
                isHotelsSearchVisible = isCombinedSearchEnabled && !isEditMode,
                isCarHireSearchVisible = isCombinedSearchEnabled && !isEditMode
            )
        )
        // A supplied origin is stored here, so the following search skips automatic resolution.
        navigationParam.selectedOrigin?.let { place ->
            viewState = (
                viewState.copy(
                    selectedOrigin = place,
                    toolbarTitle = getOriginLabel(place.localizedName)
                )
            )
        }
        search(query = "")
    }

    /**
     * Rebuilds the current items with the everywhere item use case when they differ from [buildCountItems].
     */
    fun refreshEverywhere() {
        // When the items equal the freshly built count items, as in the initial or loading state,
        // there is nothing to rebuild.
        if (viewState.items != buildCountItems()) {
            val newItems = everywhereItemUseCase.buildList(viewState.items)
            viewState = (viewState.copy(items = newItems))
        }
    }

    private suspend fun fetchDefaultDestinations(): List<ListItem> {
        val selectedOrigin = viewState.selectedOrigin!!
        val selectedOriginId = selectedOrigin.entityId
        // Both dates come from the same selectedDate through the base class helpers.
        val returnDate = getReturnDate(navigationParam.selectedDate)
        val departDate = getDepartureDate(navigationParam.selectedDate)
        // Recent searches are best effort: a slow or failing lookup yields an empty list and the
        // destinations request still goes out.
        val recentFlightSearches = fetchRecentPlaces()
        val destinationResult = fenryrService.destinations(
            DestinationParameters(
                originEntityId = selectedOriginId,
                inboundDate = returnDate,
                outboundDate = departDate,
                recentFlightSearches = recentFlightSearches
            )
        )
        // Receives the raw DTO lists before they become list items; the text search passes an
        // empty recent list here.
        setLocations(destinationResult.recentDestinations, destinationResult.popularDestinations)
        val sectionedList = toListItems(destinationResult)
        return everywhereItemUseCase.buildList(sectionedList)
    }

    private suspend fun fetchRecentPlaces(): List<RecentFlightSearchDto> {
        // If the repository returns five places, only the first three are sent. If the lookup
        // takes longer than 200 ms, null falls through to emptyList().
        val maxRecentPlaces = 3
        val delayTimeout = 200L
        return withTimeoutOrNull(delayTimeout) {
            try {
                recentFlightPlaceRepository.getDestinationPlaces()
                    .take(maxRecentPlaces).mapToRecentFlightSearches()
            } catch (throwable: Throwable) {
                logError(throwable)
                null
            }
        } ?: emptyList()
    }

    private fun withSearchQuery(searchQuery: String): DestinationSelectionViewState {
        return viewState.copy(
            items = buildCountItems(),
            showIndicativePricing = false, /* Disable indicative pricing when data is loading. */
            showClearButton = !searchQuery.isEmpty(),
            searchQuery = searchQuery,
            error = null
        )
    }

    private suspend fun fetchSearchResults(searchQuery: String): List<ListItem> {
        val selectedOrigin = viewState.selectedOrigin!!
        val departDate = getDepartureDate(navigationParam.selectedDate)
        val returnDate = getReturnDate(navigationParam.selectedDate)
        val result = fenryrService.destinationSearch(
            query = searchQuery,
            originEntityId = selectedOrigin.entityId,
            outboundDate = departDate,
            inboundDate = returnDate
        )
        setLocations(emptyList(), result.suggestedLocations)
        // The response's showEverywhere flag decides whether the everywhere item is added to the
        // places.
        return everywhereItemUseCase.buildListWithOptionalHeader(
            places = result.suggestedLocations.toPlaceItems(),
            addItem = result.showEverywhere
        )
    }

    private fun hasPriceInfo(list: List<ListItem>): Boolean {
        for (listItem: ListItem in list) {
            // Only places are checked. In [Header, Place(quote=null), Place(quote="£40")] the
            // third item returns true; a list with no quoted place returns false.
            if ((listItem as? ListItem.Place)?.quote.isNullOrEmpty().not()) {
                return true
            }
        }
        return false
    }

    override fun searchPlaces(query: String) {
        // Repeating the current query is ignored; retrySearch and clearSearch bypass this check.
        if (query != viewState.searchQuery) {
            search(query)
        }
    }

    fun retrySearch() {
        search(query = viewState.searchQuery)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the injected scope stops any running search; the scope cannot launch new work
        // afterwards.
        viewModelScope.cancel()
    }

    fun openCarHire() {
        eventLogger.logCarHireSearchTapped()
        carHireNavigationEvent.value = CarHireDayViewNavigationParam(null, false)
    }

    fun openHotels() {
        eventLogger.logHotelsSearchTapped()
        hotelsNavigationEvent.value = HotelsDayViewNavigationParam()
    }

    fun openFlightsSearch() {
        eventLogger.logMultiCitySearchTapped()
        // Flights open directly in multi-city launch mode.
        flightsNavigationEvent.value = FlightsDayViewNavigationParam(launchMode = LaunchMode.MULTI_CITY)
    }

    fun onItemSelected(item: ListItem) {
        when (item) {
            is ListItem.Place -> onPlaceToggled(item)
            is ListItem.Everywhere -> navigateToInspiration()
            else -> {
                // Headers and any other non-place, non-everywhere items are not meant to reach
                // here and raise an exception.
                throw IllegalArgumentException("$item should not be selectable")
            }
        }
    }

    fun clearSearch() {
        // Reruns the default search even when the query is already empty, unlike searchPlaces.
        search(query = "")
    }

    companion object {
        /**
         * Only items is given, so every other field takes its default.
         */
        private val EMPTY_STATE = DestinationSelectionViewState(emptyList())
    }
}

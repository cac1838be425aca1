/*
 * Drives an origin-picking screen by loading places from fenryrService and publishing them as list
 * items through viewState. loadOrigins fetches the default list (current location, recent places,
 * suggestions), while searchOrigins fetches results for a typed query, and both run in a single
 * searchJob so a newer request cancels the older one. Tapping the current-location item starts a
 * permission and location flow whose result comes back through permissionListener, which either
 * stores the coordinate and reloads or marks the item Denied. refresh must run first to move the
 * state from Initial to Search, because most updates are ignored outside Search.
 */
package net.brasaro.tripplanning.calendar2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.live.call
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.analytics.ErrorLogger
import net.brasaro.tripplanning.analytics.FeatureTelemetryTracker
import net.brasaro.tripplanning.originselection.logging.OriginSelectionLogger
import net.brasaro.tripplanning.data.fenryr.FenryrService
import net.brasaro.tripplanning.data.fenryr.dto.CurrentLocationDto
import net.brasaro.tripplanning.data.fenryr.dto.OriginParameters
import net.brasaro.tripplanning.data.fenryr.dto.OriginResult
import net.brasaro.tripplanning.data.fenryr.dto.OriginSearchResult
import net.brasaro.tripplanning.data.fenryr.dto.RecentFlightSearchDto
import net.brasaro.tripplanning.entity.PlaceSelection
import net.brasaro.tripplanning.entity.navigation.OriginSelectionNavigationParam
import net.brasaro.tripplanning.factory.RecentFlightPlacesProvider
import net.brasaro.tripplanning.di.presenter.ContextStore
import net.brasaro.tripplanning.di.presenter.PermissionLocationFetcher
import net.brasaro.tripplanning.di.destination.LocationCallback2
import net.brasaro.tripplanning.di.destination.PermissionRequester
import net.brasaro.tripplanning.placesearch.state.ErrorKind
import net.brasaro.tripplanning.placesearch.state.ListItem
import net.brasaro.tripplanning.placesearch.state.ListItem.CurrentLocation.CurrentLocationState
import net.brasaro.tripplanning.placesearch.state.SearchViewState
import net.brasaro.tripplanning.switchmaps.toEntityPlace
import retrofit2.HttpException

internal class OriginSelectionViewModel(
    private val fenryrService: FenryrService,
    private val errorLogger: ErrorLogger,
    private val stringResources: StringResources,
    private val recentFlightPlaceRepository: RecentFlightPlacesProvider,
    private val navigationParam: OriginSelectionNavigationParam,
    private val eventLogger: OriginSelectionLogger,
    private val telemetryLogger: FeatureTelemetryTracker,
    private val currentGeoCoordinateGateway: PermissionLocationFetcher,
    private val locationSettingGateway: ContextStore,
    private val viewModelScope: CoroutineScope
) : BasePlaceSearchViewModel<SearchViewState>(SearchViewState.Initial, viewModelScope) {

    /**
     * Set to true once a permission request passes through the wrapped delegate, and reported when
     * the current-location item is picked.
     */
    private var permissionGranted: Boolean = false
    /**
     * Last coordinate delivered by permissionListener; getCurrentCoordinate prefers it over asking
     * the gateway again.
     */
    private var currentCoordinate: GeoCoordinate? = null

    /**
     * Place the server matched to the device position in the last loadOrigins;
     * onLocationItemSelected reads it with !! for a Loaded item, which toCurrentLocationItem only
     * builds while this is non-null.
     */
    private var currentLocation: CurrentLocationDto? = null
    /**
     * Holds the one running request, so a slow stale response cannot overwrite the state produced
     * by a newer search.
     */
    private var searchJob: Job? = null
    val closeEvent = SingleLiveEvent<Unit>()
    val placeSelectedEvent = SingleLiveEvent<PlaceSelection.EntityPlace>()
    val errorEvent = SingleLiveEvent<LocationCallback2.LocationError>()

    /**
     * NONE skips locking, so the first access must come from a single thread; the same listener
     * instance is passed to every gateway call.
     */
    private val permissionListener: LocationCallback2<GeoCoordinate> by lazy(LazyThreadSafetyMode.NONE) {
        object : LocationCallback2<GeoCoordinate> {
            override fun onFailure(errorType: LocationCallback2.LocationError) {
                // Resets the item to Denied so a later tap starts the flow again, and emits
                // errorEvent so the screen can react.
                eventLogger.logCurrentLocationRequestFailed(errorType, locationSettingGateway.isLocationEnabled)
                updateItemStates(CurrentLocationState.Denied)
                errorEvent.value = errorType
            }

            override fun onSuccess(geoCoordinate: GeoCoordinate) {
                // Stored before reloading so getCurrentCoordinate uses this value instead of
                // fetching a new one.
                currentCoordinate = geoCoordinate
                loadOrigins()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope also stops any in-flight searchJob, and the scope cannot launch
        // anything afterwards.
        viewModelScope.cancel()
    }

    override fun onRecentLocationClicked(
        location: CurrentLocationDto,
        position: Int,
        recentCount: Int
    ) {
        // Ends the telemetry span opened in refresh before the selection is emitted.
        telemetryLogger.endOriginSelection()
        eventLogger.logRecentItemSelected(location.place.id, position, recentCount)
        placeSelectedEvent.value = location.toEntityPlace()
    }

    override fun onSuggestedLocationClicked(location: CurrentLocationDto) {
        telemetryLogger.endOriginSelection()
        eventLogger.logAutosuggestItemSelected(location.place.id)
        placeSelectedEvent.value = location.toEntityPlace()
    }

    override fun searchPlaces(searchQuery: String) {
        // Does nothing outside Search, and repeating the current query is a no-op. For example,
        // typing "Lon" then clearing to "" reloads the default list instead of searching for an
        // empty string.
        val currentState = viewState as? SearchViewState.Search ?: return
        if (searchQuery != currentState.searchQuery) {
            updateLoadingState(true, searchQuery)
            if (searchQuery.isNotEmpty()) {
                searchOrigins(searchQuery)
            } else {
                loadOrigins()
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        // Outside Search nothing changes. An HttpException means the server answered with an error
        // status and maps to SERVER, while anything else maps to NETWORK. The query is kept so
        // retryAfterError can repeat the same kind of request.
        val currentState = viewState as? SearchViewState.Search ?: return

        updateLoadingState(false, currentState.searchQuery)
        val errorState = SearchViewState.Error(
            if (throwable is HttpException) ErrorKind.SERVER else ErrorKind.NETWORK,
            currentState.searchQuery
        )
        viewState = (errorState)

        logError(throwable)
    }

    private fun updateLoadingState(
        isLoading: Boolean,
        searchQuery: String = "",
    ) {
        // With the default empty query (used by loadOrigins) the clear button is hidden. While
        // loading, the items are swapped for buildCountItems; when loading stops, the existing
        // items stay.
        val currentState = viewState as? SearchViewState.Search ?: return

        viewState = (
            currentState.copy(
                items = if (isLoading) buildCountItems() else currentState.items,
                isLoading = isLoading,
                showClearButton = searchQuery.isNotEmpty(),
                searchQuery = searchQuery
            )
        )
    }

    /**
     * Build a list of list items from all locations returned by Fenryr.
     */
    private fun OriginResult.buildViewItems(): List<ListItem> {
        val items = mutableListOf<ListItem>()

        // Sections appear in a fixed order, and an empty section is dropped together with its
        // header. For example, with current location enabled, 0 recent and 4 suggested places, the
        // list is 1 + 1 header + 4 = 6 items.
        if (navigationParam.isCurrentLocationEnabled) {
            items.add(currentLocation.toCurrentLocationItem())
        }
        if (recentLocations.isNotEmpty()) {
            items += createHeaderItem(stringResources.getString(R.string.key_searchcontrols_origin_recentplaces))
            items += recentLocations.toPlaceItems()
        }
        if (suggestedLocations.isNotEmpty()) {
            items += createHeaderItem(stringResources.getString(R.string.key_searchcontrols_origin_suggestedplaces))
            items += suggestedLocations.toPlaceItems()
        }

        return items
    }

    private fun toGeoDto(geoCoordinate: GeoCoordinate) = OriginParameters.Location(
        latitude = geoCoordinate.latitude,
        longitude = geoCoordinate.longitude
    )

    private fun updateItemStates(updatedState: CurrentLocationState) {
        // Outside Search (e.g. Error) there is no current-location item, so nothing changes.
        // Only the current-location item changes, and other items keep their identity.
        val currentState = viewState as? SearchViewState.Search ?: return
        viewState = (currentState.copy(items = currentState.items.map {
            when (it) {
                is ListItem.CurrentLocation -> ListItem.CurrentLocation(updatedState)
                else -> it
            }
        }))
    }

    /**
     * A null location becomes Denied, so tapping the item starts the permission flow rather than
     * selecting a place.
     */
    private fun CurrentLocationDto?.toCurrentLocationItem() = ListItem.CurrentLocation(
        this?.let {
            CurrentLocationState.Loaded(it.toPlaceItem())
        } ?: CurrentLocationState.Denied
    )

    private fun searchOrigins(searchQuery: String) {
        // Cancelling first lets only the latest keystroke's request update the state.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                updateLoadingState(true, searchQuery)
                val response: OriginSearchResult = fenryrService.originSearch(
                    searchQuery,
                    navigationParam.destinationEntityId,
                    getDepartureDate(navigationParam.selectedDate),
                    getReturnDate(navigationParam.selectedDate)
                )

                // Search results are not tied to the device position, so the current location is
                // dropped and recent locations are reset to empty.
                currentLocation = null

                setLocations(emptyList(), response.suggestedLocations)

                // Search results show only suggested places, with no headers and no
                // current-location item.
                val finalState = SearchViewState.Search(
                    items = response.suggestedLocations.toPlaceItems(),
                    isLoading = false,
                    showClearButton = searchQuery.isNotEmpty(),
                    searchQuery = searchQuery,
                )
                viewState = (finalState)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                handleError(throwable)
            }
        }
    }

    private fun loadOrigins() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                updateLoadingState(true)
                // The outbound and inbound dates are both derived from the same selected date.
                val response = fenryrService.origins(
                    OriginParameters(
                        location = getCurrentCoordinate(),
                        destinationEntityId = navigationParam.destinationEntityId,
                        inboundDate = getReturnDate(navigationParam.selectedDate),
                        outboundDate = getDepartureDate(navigationParam.selectedDate),
                        recentFlightSearches = loadRecentPlaces()
                    )
                )

                currentLocation = response.currentLocation

                setLocations(response.recentLocations, response.suggestedLocations)

                // The default list always has an empty query and a hidden clear button.
                val initialState = SearchViewState.Search(
                    items = response.buildViewItems(),
                    isLoading = false,
                    showClearButton = false,
                    searchQuery = ""
                )
                viewState = (initialState)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                handleError(throwable)
            }
        }
    }

    private fun logError(throwable: Throwable) {
        // Server error statuses are not sent to errorLogger; only non-HTTP failures are logged,
        // tagged with the navigation log context.
        if (throwable !is HttpException) {
            errorLogger.logError(LOG_TAG, navigationParam.logContext, throwable)
        }
    }

    /**
     * Wraps the caller's delegate so that each permission request is logged and marks
     * permissionGranted before being forwarded; the checks pass through unchanged.
     */
    private fun createPermissionDelegate(permissionDelegate: PermissionRequester) = object : PermissionRequester {
        override fun requestPermissions(permissions: Array<String>, requestCode: Int) {
            eventLogger.logCurrentLocationRequested()
            permissionGranted = true
            permissionDelegate.requestPermissions(permissions, requestCode)
        }

        override fun checkSelfPermission(permission: String) = permissionDelegate.checkSelfPermission(permission)

        override fun shouldShowRequestPermissionRationale(permission: String) =
            permissionDelegate.shouldShowRequestPermissionRationale(permission)
    }

    private fun onLocationItemSelected(item: ListItem.CurrentLocation, permissionDelegate: PermissionRequester) {
        // Denied starts locating, Loaded selects the place, and any other state (such as Locating)
        // is ignored, so repeated taps during a fetch do not start a second request.
        when (item.state) {
            CurrentLocationState.Denied -> {
                updateItemStates(CurrentLocationState.Locating)
                currentGeoCoordinateGateway.checkAndRequestLocation(
                    createPermissionDelegate(permissionDelegate),
                    MILLIS_IN_2_S,
                    permissionListener
                )
            }

            is CurrentLocationState.Loaded -> {
                telemetryLogger.endOriginSelection()
                eventLogger.logCurrentLocationItemSelected(currentLocation!!.place.id, permissionGranted)
                placeSelectedEvent.value = currentLocation!!.toEntityPlace()
            }

            else -> Unit
        }
    }

    fun selectItem(item: ListItem, permissionDelegate: PermissionRequester) {
        when (item) {
            is ListItem.Place -> {
                onPlaceToggled(item)
            }
            is ListItem.CurrentLocation -> {
                onLocationItemSelected(item, permissionDelegate)
            }
            else -> {
                // Only places and the current-location item are selectable; any other item type,
                // such as a header, throws.
                throw IllegalArgumentException("$item should not be selectable")
            }
        }
    }

    fun requestCurrentLocation(permissionDelegate: PermissionRequester) {
        // The state is set to Locating before the request so the item shows progress; the outcome
        // arrives through permissionListener.
        updateItemStates(CurrentLocationState.Locating)
        currentGeoCoordinateGateway.requestPermissionAndFetch(
            createPermissionDelegate(permissionDelegate),
            MILLIS_IN_2_S,
            permissionListener
        )
    }

    fun onPermissionResult(requestCode: Int, grantResults: IntArray, permissionDelegate: PermissionRequester) {
        // Forwards the system's permission result with the same timeout and listener, so it
        // reaches the same success and failure handling. The raw delegate is passed, so no extra
        // request log is written.
        currentGeoCoordinateGateway.onRequestPermissionsResult(
            requestCode,
            grantResults,
            permissionDelegate,
            MILLIS_IN_2_S,
            permissionListener
        )
    }

    fun retry() {
        // Always reloads the default list, whatever query was typed.
        loadOrigins()
    }

    fun clearSearchQuery() {
        // Must only be called in the Search state, because the hard cast throws otherwise.
        val currentViewState = viewState as SearchViewState.Search
        viewState = (currentViewState.copy(showClearButton = false))
    }

    fun retryAfterError() {
        // Must only be called in the Error state; the saved query decides whether the failed
        // search or the default list is requested again.
        val currentViewState = viewState as SearchViewState.Error
        if (currentViewState.searchQuery.isNotEmpty()) {
            searchOrigins(currentViewState.searchQuery)
        } else {
            loadOrigins()
        }
    }

    fun refresh() {
        // Only the first call acts, moving Initial to a loading Search state; later calls find a
        // different state and do nothing.
        if (viewState is SearchViewState.Initial) {
            telemetryLogger.startOriginSelection()
            eventLogger.logSelectionLaunched(navigationParam.logContext)
            viewState = (
                SearchViewState.Search(
                    items = buildCountItems(),
                    isLoading = true,
                    showClearButton = false,
                    searchQuery = ""
                )
            )
            // Fires the inherited events signal only when navigation asks for the input to be
            // focused.
            if (navigationParam.shouldFocusInputWhenLoaded) {
                events.call()
            }
            loadOrigins()
        }
    }

    fun closeEventFired() {
        closeEvent.call()
    }

    private suspend fun getCurrentCoordinate(): OriginParameters.Location? {
        // When current location is disabled, no fetch happens and null is sent. Otherwise the
        // cached coordinate is used, or a fresh fetch, and a null fetch result also sends null.
        return if (!navigationParam.isCurrentLocationEnabled) {
            null
        } else {
            currentCoordinate ?: currentGeoCoordinateGateway.fetchLocation()
        }?.let { toGeoDto(it) }
    }

    // Recent places are optional: a failure or timeout falls back to an empty list.
    private suspend fun loadRecentPlaces(): List<RecentFlightSearchDto> {
        // Capped at the first 3 places and 200 ms, so a slow store cannot hold back the main
        // origins request.
        return withTimeoutOrNull(RECENT_PLACES_TIMEOUT_MILLIS) {
            try {
                recentFlightPlaceRepository.getOriginPlaces().take(3).mapToRecentFlightSearches()
            } catch (throwable: Throwable) {
                null
            }
        } ?: emptyList()
    }

    companion object {

        private const val LOG_TAG = "OriginSelectionViewModel"
        /**
         * Passed as the time argument to every location gateway call.
         */
        private const val MILLIS_IN_2_S = 2000L
        private const val RECENT_PLACES_TIMEOUT_MILLIS = 200L
    }
}

/*
 * Holds the editable flight search parameters behind a search box and turns UI commands into new
 * parameters, header events, picker-sheet states and a screen outcome. Every parameter change is
 * assigned to currentParams, whose observer republishes the params, recomputes passenger info and
 * recomputes the submit flag. dispatch is the single entry point. Most branches emit a
 * TripTypeEvent first and only then reduce the params or change the sheet, so each event carries
 * the trip type as it was before the change.
 */
package net.brasaro.hokkaido.features.compare.searchbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.properties.Delegates
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent
import net.brasaro.hokkaido.flights.searchbox.mapping.CabinClassMapper
import net.brasaro.hokkaido.search.model.PassengerInfo as PassengerInfo2
import net.brasaro.hokkaido.searchparams.addLeg
import net.brasaro.hokkaido.searchparams.copyWith
import net.brasaro.hokkaido.searchparams.isValid
import net.brasaro.hokkaido.searchparams.removeLeg
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hokkaido.TripType
import net.brasaro.shell.util.live.SingleLiveEvent

internal class SearchViewModel(
    private val tripTypeInMemoryCache: TripTypeState,
    private val mapSearchParamsToPassengerInfo: CabinClassMapper,
    initialParams: SearchParams,
) : ViewModel() {

    private val stateSource = MutableLiveData<Outcome>()
    private val searchParamsLiveData = MutableLiveData(initialParams)
    private val canSubmitSource = MutableLiveData<Boolean>()
    private val passengerInfoSource = MutableLiveData<PassengerInfo2>()

    private val stateLiveData: LiveData<Outcome> = stateSource
    private val searchParamsReadOnly: LiveData<SearchParams> = searchParamsLiveData
    private val passengerInfoLiveData: LiveData<PassengerInfo2> = passengerInfoSource
    private val canSubmitLiveData: LiveData<Boolean> = canSubmitSource

    /**
     * Observable runs the callback on every assignment, including one with an equal value, so all
     * three derived LiveData stay in step with each write. The initial value alone does not
     * trigger it.
     */
    private var currentParams: SearchParams by Delegates.observable(initialParams) { _, _, newParams ->
        searchParamsLiveData.value = newParams
        updatePassengerInfo(newParams)
        updateCanSubmit(newParams)
    }

    val screenState: LiveData<Outcome> get() = stateLiveData

    val passengerInfo: LiveData<PassengerInfo2> get() = passengerInfoLiveData

    val searchParams: LiveData<SearchParams> get() = searchParamsReadOnly

    val canSubmit: LiveData<Boolean> get() = canSubmitLiveData

    /**
     * Gets one TripTypeEvent for each tab selection, field tap, swap, leg addition or leg removal.
     */
    val headerEvents = SingleLiveEvent<TripTypeEvent>()

    val unitEvents = SingleLiveEvent<Unit>()

    val searchParamsEvents = SingleLiveEvent<SearchParams>()

    /**
     * Also serves as the stored state of the currently open sheet, which updateSheetState reads
     * back before it allows a change.
     */
    val searchControlEvents = SingleLiveEvent<PickerState>()

    init {
        // Reassigning the same params fires the observer once, so passengerInfo and canSubmit have
        // values from construction on.
        currentParams = initialParams
        // Starts in Confirmed, so observers see a state before any command arrives.
        setScreenState(Outcome.Confirmed)
    }

    private fun createHeaderEvent(selectedTripType: TripType, currentTripType: TripType): TripTypeEvent {
        return when (selectedTripType) {
            is OneWay -> TripTypeEvent.OneWayTapped(currentTripType)
            is Round -> TripTypeEvent.ReturnTapped(currentTripType)
            is MultiCity -> TripTypeEvent.MultiCityTapped(currentTripType)
        }
    }

    private fun emitHeaderEvent(headerEvent: TripTypeEvent) {
        headerEvents.value = headerEvent
    }

    private fun emitUnitEvent() {
        unitEvents.value = Unit
    }

    private fun updatePassengerInfo(params: SearchParams) {
        passengerInfoSource.value = mapSearchParamsToPassengerInfo(params)
    }

    private fun emitNavigationEvent() {
        // Sends the published params, which the observer keeps equal to currentParams.
        searchParamsEvents.value = searchParamsLiveData.value
    }

    private fun updateSheetState(nextState: PickerState) {

        // A sheet can only be opened from the closed state, but closing is always allowed
        val current = searchControlEvents.value ?: PickerState.Closed

        // Null counts as Closed. For example, with a date sheet open, an OriginSelectionOpened
        // request is dropped, but Closed is accepted. After that, any sheet can open.
        if (current is PickerState.Closed || nextState is PickerState.Closed) {
            searchControlEvents.value = nextState
        }
    }

    private fun updateCanSubmit(newParams: SearchParams) {
        // Submission needs a valid trip type and at least one traveller. For example, adults = 0
        // with childAges = [5] passes, while adults = 0 with no children fails.
        val anyPassenger = newParams.adults != 0 || newParams.childAges.isNotEmpty()
        canSubmitSource.value = newParams.tripType.isValid() && anyPassenger
    }

    private fun setScreenState(state: Outcome) {
        stateSource.value = state
    }

    private fun swapTripType(oldTripType: TripType): TripType {
        // Only OneWay and Round have a single route whose origin and destination can trade places.
        // Any other trip type throws IllegalAccessException.
        return when (oldTripType) {
            is OneWay -> oldTripType.copyWith(oldTripType.route.destination, oldTripType.route.origin)
            is Round -> oldTripType.copyWith(oldTripType.route.destination, oldTripType.route.origin)
            else -> throw IllegalAccessException("MultiCity hasn't swap place action")
        }
    }

    /**
     * The reducer gets the last published params, which are never null because the LiveData starts
     * with initialParams. The cache is written after the assignment, so it stores the reduced trip
     * type.
     */
    private fun updateParams(reducer: (SearchParams) -> SearchParams, shouldCacheTripType: Boolean = false) {
        val params = searchParamsLiveData.value!!
        currentParams = reducer(params)
        if (shouldCacheTripType) {
            tripTypeInMemoryCache.setTripType(currentParams.tripType)
        }
    }

    fun dispatch(command: SearchEvent) {
        when (command) {
            is SearchEvent.SelectTab -> {
                // The tab becomes a concrete trip type through the cache. The header event pairs
                // this new type with the current one, and the reduction does not write the cache
                // back.
                val type = tripTypeInMemoryCache.buildTripType(command.tripTypeTab)
                val headerEvent = createHeaderEvent(type, currentParams.tripType)
                emitHeaderEvent(headerEvent)
                updateParams({ old -> old.copy(tripType = type) })
            }

            is SearchEvent.UpdateSearchParams -> {
                // Replaces the whole params and caches their trip type. It then closes whatever
                // picker returned them.
                updateParams({ command.searchParams }, shouldCacheTripType = true)
                updateSheetState(PickerState.Closed)
            }

            is SearchEvent.CabinClassChanged -> {
                updateParams({ old -> old.copy(cabinClass = command.cabinClass) })
            }

            is SearchEvent.ArrivalTapped -> {
                val params = currentParams
                emitHeaderEvent(TripTypeEvent.ArrivalTapped(params.tripType))
                // Arrival and departure open the same date sheet for the given leg and differ only
                // in the header event. The request is ignored while another sheet is open.
                updateSheetState(PickerState.DateSelectionOpened(params, command.legIndex))
            }

            is SearchEvent.DepartureTapped -> {
                val params = currentParams
                emitHeaderEvent(TripTypeEvent.DepartureTapped(params.tripType))
                updateSheetState(PickerState.DateSelectionOpened(params, command.legIndex))
            }

            is SearchEvent.OriginTapped -> {
                val params = currentParams
                emitHeaderEvent(TripTypeEvent.OriginTapped(params.tripType))
                updateSheetState(PickerState.OriginSelectionOpened(params, command.legIndex))
            }

            is SearchEvent.DestinationTapped -> {
                val params = currentParams
                emitHeaderEvent(TripTypeEvent.DestinationTapped(params.tripType))
                updateSheetState(PickerState.DestinationSelectionOpened(params, command.legIndex))
            }

            is SearchEvent.RemoveLeg -> {
                val params = currentParams
                // Legs can be removed only from MultiCity. Any other trip type throws
                // IllegalArgumentException before any event or change.
                if (params.tripType is MultiCity) {
                    emitHeaderEvent(TripTypeEvent.DeleteFlight(params.tripType))
                    updateParams({ old -> old.copy(tripType = (old.tripType as MultiCity).removeLeg(command.position)) })
                } else {
                    throw IllegalArgumentException("RemoveLeg is only available for MultiCity")
                }
            }

            SearchEvent.SwapTapped -> {
                val params = currentParams
                emitHeaderEvent(TripTypeEvent.SwapPlacesTapped(params.tripType))
                // Passing true caches the swapped trip type, unlike tab selection or leg edits.
                updateParams({ oldParams -> oldParams.copy(tripType = swapTripType(oldParams.tripType)) }, true)
            }

            SearchEvent.TravellersTapped -> {
                val params = currentParams
                emitHeaderEvent(TripTypeEvent.PassengerNumberTapped(params.tripType))
                // The sheet gets a snapshot of the current params, and its result comes back
                // through UpdateSearchParams.
                updateSheetState(PickerState.TravellersSelectionOpened(params))
            }

            SearchEvent.CabinClassTapped -> {
                val params = currentParams
                emitHeaderEvent(TripTypeEvent.CabinClassTapped(params.tripType))
                updateSheetState(PickerState.CabinClassSelectionOpened(params))
            }

            SearchEvent.AddLeg -> {
                val params = currentParams
                // Legs can be added only to MultiCity. Any other trip type throws before the
                // header event is emitted.
                if (params.tripType is MultiCity) {
                    emitHeaderEvent(TripTypeEvent.AddFlight(params.tripType))
                    updateParams({ oldParams -> oldParams.copy(tripType = (oldParams.tripType as MultiCity).addLeg()) })
                } else {
                    throw IllegalArgumentException("AddLeg is only available for MultiCity")
                }
            }

            // Only closes the sheet, and the params stay unchanged here.
            SearchEvent.TravellersUpdated -> updateSheetState(PickerState.Closed)

            // Close and Done only set the screen outcome and leave the params as they are.
            SearchEvent.CloseTapped -> setScreenState(Outcome.Dismissed)

            SearchEvent.DoneTapped -> setScreenState(Outcome.Confirmed)

            SearchEvent.BackTapped -> emitUnitEvent()

            // Search passes the current params on through searchParamsEvents, while Back emits a
            // bare Unit event.
            SearchEvent.SearchTapped -> emitNavigationEvent()

        }
    }
}

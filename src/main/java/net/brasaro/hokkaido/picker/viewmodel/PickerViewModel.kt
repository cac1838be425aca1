/*
 * Holds a search-parameter picker's state. Each SearchUpdate passed to dispatch becomes a
 * PickerState, which is set on a single event stream that observers read through getState. Place
 * and date changes to the trip type go through the TripTypeUpdater, while cabin class and
 * traveller counts are copied straight onto the params.
 */
package net.brasaro.hokkaido.picker.viewmodel

import androidx.lifecycle.ViewModel
import net.brasaro.hokkaido.di.factories.TripTypeUpdater
import net.brasaro.hokkaido.searchparams.copyWith
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.util.live.SingleLiveEvent

class PickerViewModel constructor(
    initialParams: SearchParams,
    private val mappingOrchestrator: TripTypeUpdater,
    private val pickerTypeProvider: PickerActionMapper
) : ViewModel() {

    /**
     * Params that every reducer reads from, seeded with initialParams.
     */
    private var params: SearchParams = initialParams
    private val state = SingleLiveEvent<PickerState>()

    init {
        // Posts Initialized at construction, so the first state observers see carries the mapper's
        // picker action.
        dispatch(SearchUpdate.Reset)
    }

    /**
     * Applies the reducer to the current params and publishes the resulting copy as SearchChanged.
     */
    private fun reduce(reducer: (SearchParams) -> SearchParams) {
        postState(PickerState.SearchChanged(reducer(params)))
    }

    private fun postState(newState: PickerState) {
        state.setValue(newState)
    }

    fun getState() = state

    fun dispatch(command: SearchUpdate) {
        when (command) {
            is SearchUpdate.Reset ->
                postState(PickerState.Initialized(pickerTypeProvider.toPickerAction()))
            is SearchUpdate.UpdateOrigin -> reduce { params ->
                params.copy(
                    tripType = mappingOrchestrator.withPlaces(
                        params.tripType,
                        origin = command.placeSelection
                    )
                )
            }
            is SearchUpdate.UpdateDestination -> reduce { params ->
                params.copy(
                    tripType = mappingOrchestrator.withPlaces(
                        params.tripType,
                        destination = command.placeSelection
                    )
                )
            }
            is SearchUpdate.UpdateDates -> reduce { params ->
                params.copy(tripType = mappingOrchestrator.withDateSelection(params.tripType, command.dateSelection))
            }
            is SearchUpdate.UpdateCabinClass -> reduce { it.copy(cabinClass = command.cabinClass) }
            is SearchUpdate.UpdateTravellersCount -> reduce {
                // Adults, children and infants are passed to copyWith by position, in that order.
                it.copyWith(
                    command.adults,
                    command.children,
                    command.infants
                )
            }
            // Posts Empty without touching params.
            SearchUpdate.Dismiss ->
                postState(PickerState.Empty)
        }
    }
}

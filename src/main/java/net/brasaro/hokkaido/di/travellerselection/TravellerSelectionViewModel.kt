/*
 * Keeps the current traveller counts, turns commands into new counts or one-shot events, and
 * publishes a view state after each count change. Every count change goes through updateData,
 * which clamps infants to adults, emits the state and then stores the data. The init block runs
 * the same path with the navigation parameter's counts, so a state is already waiting when the
 * fragment starts observing. Apply reports the stored counts, while close carries none.
 */
package net.brasaro.hokkaido.di.travellerselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionNavigationParam
import net.brasaro.shell.util.live.SingleLiveEvent

class TravellerSelectionViewModel(initialParam: TravellerSelectionNavigationParam) : ViewModel() {

    /**
     * The init block assigns this through updateData, so it is set before onCommand can read it.
     */
    private lateinit var data: TravellerSelectionData
    private val mutableViewState = MutableLiveData<TravellerSelectionViewState>()
    val viewState: LiveData<TravellerSelectionViewState> = mutableViewState
    val events = SingleLiveEvent<TravellerSelectionEvent>()

    init {
        updateData(
            data = TravellerSelectionData(initialParam.adults, initialParam.children, initialParam.infants)
        )
    }

    private fun updateData(data: TravellerSelectionData) {
        // For example, with adults 3 and infants 3, UpdateAdults(2) clamps infants to 2 and emits
        // infantsLimit 2.
        val adjustedData = clampInfants(data)
        emitViewState(
            TravellerSelectionViewState.UpdateTravellers(
                adults = adjustedData.adults,
                children = adjustedData.children,
                infants = adjustedData.infants,
                infantsLimit = adjustedData.adults
            )
        )
        this.data = adjustedData
    }

    // There can be no more infants than adults.
    private fun clampInfants(data: TravellerSelectionData): TravellerSelectionData =
        if (data.infants > data.adults) {
            data.copy(infants = data.adults)
        } else {
            data
        }

    fun onCommand(command: TravellerSelectionCommand) {
        when (command) {
            is TravellerSelectionCommand.UpdateAdults -> {
                // No range check is made here; the bounds come from the fragment's steppers.
                updateData(data = data.copy(adults = command.value))
            }

            is TravellerSelectionCommand.UpdateChildren -> {
                updateData(data = data.copy(children = command.value))
            }

            is TravellerSelectionCommand.UpdateInfants -> {
                updateData(data = data.copy(infants = command.value))
            }

            is TravellerSelectionCommand.CloseCommand -> emitEvent(event = TravellerSelectionEvent.CloseEvent)
            is TravellerSelectionCommand.ApplyCommand -> emitEvent(
                event = TravellerSelectionEvent.Apply(
                    adults = data.adults,
                    children = data.children,
                    infants = data.infants
                )
            )
        }
    }

    private fun emitEvent(event: TravellerSelectionEvent) {
        events.value = event
    }

    private fun emitViewState(viewState: TravellerSelectionViewState) {
        mutableViewState.value = viewState
    }
}

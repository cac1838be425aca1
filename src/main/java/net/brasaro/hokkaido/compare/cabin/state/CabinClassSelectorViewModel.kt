/*
 * Holds the chosen cabin class and publishes one selected flag per option. It also emits one-shot
 * events when the sheet is closed. The init block applies the class from the navigation parameter,
 * so viewState already has a value before anything observes it.
 */
package net.brasaro.hokkaido.compare.cabin.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2 as CabinClass
import net.brasaro.shell.util.live.SingleLiveEvent

class CabinClassSelectorViewModel(initialParam: CabinClassSelectorNavigationParam) : ViewModel() {

    private val mutableViewState: MutableLiveData<CabinClassUpdateAction> = MutableLiveData()
    val viewState: LiveData<CabinClassUpdateAction> = mutableViewState

    /**
     * This is set in init before any command can arrive, so Close always finds it initialized.
     */
    private lateinit var selectedCabinClass: CabinClass

    val events: SingleLiveEvent<CabinClassSheetAction> = SingleLiveEvent()

    init {
        val cabinClass = initialParam.cabinClass
        selectCabinClass(cabinClass)
    }

    /**
     * Each flag compares the new class with one constant. For example, BUSINESS yields false,
     * false, true, false, and a class outside the four yields all false.
     */
    private fun selectCabinClass(cabinClass: CabinClass) {
        selectedCabinClass = cabinClass

        val isEconomySelected = cabinClass == CabinClass.ECONOMY
        val isPremiumEconomySelected = selectedCabinClass == CabinClass.PREMIUM_ECONOMY
        val isBusinessSelected = selectedCabinClass == CabinClass.BUSINESS
        val isFirstSelected = selectedCabinClass == CabinClass.FIRST

        postViewState(
            CabinClassUpdateAction.UpdateCabinClass(
                isEconomySelected = isEconomySelected,
                isPremiumEconomySelected = isPremiumEconomySelected,
                isBusinessSelected = isBusinessSelected,
                isFirstSelected = isFirstSelected
            )
        )
    }

    private fun sendEvent(event: CabinClassSheetAction) {
        // Setting value directly requires the main thread.
        events.value = event
    }

    private fun postViewState(viewState: CabinClassUpdateAction) {
        mutableViewState.value = viewState
    }

    fun onCommand(command: CabinClassAction) {
        when (command) {
            CabinClassAction.Dismiss -> {
                sendEvent(CabinClassSheetAction.Cancel)
            }
            CabinClassAction.Close -> {
                // Close reports the latest selection; for example, choosing FIRST and then
                // pressing done emits Apply(FIRST).
                sendEvent(CabinClassSheetAction.Apply(selectedCabinClass))
            }
            is CabinClassAction.SelectCabinClass -> {
                selectCabinClass(command.cabinClass)
            }
        }
    }

}

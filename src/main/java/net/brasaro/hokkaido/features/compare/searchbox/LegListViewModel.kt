/*
 * Turns search-box commands into leg-list states. The injected mapper converts the search
 * parameters into fields, a button field is appended, and the result is published through LiveData
 * for observers.
 */
package net.brasaro.hokkaido.features.compare.searchbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.brasaro.hokkaido.search.model.SearchField
import net.brasaro.hokkaido.flights.searchbox.mapping.MultiCityLegMapper

class LegListViewModel(
    private val mapSearchParamsToMultiCityModel: MultiCityLegMapper
) : ViewModel() {
    private val mutableState = MutableLiveData<LegListState>()
    val state: LiveData<LegListState> = mutableState

    private fun setState(state: LegListState) {
        // Setting value must happen on the main thread; a background caller would need postValue
        // instead.
        mutableState.value = state
    }

    /**
     * toMutableList makes a copy, so the mapper's list is left untouched, and the button always
     * sits after the last mapped leg.
     */
    private fun List<SearchField>.appendNewLeg() = this
        .toMutableList()
        .apply { add(SearchField.ButtonField) }
        .toList()

    /**
     * Each UpdateWith replaces the whole displayed list rather than editing it.
     */
    fun handleCommand(command: SearchBoxAction) = when (command) {
        is SearchBoxAction.UpdateWith -> setState(
            state = LegListState.DisplayLegList(
                legs = mapSearchParamsToMultiCityModel(command.searchParams).appendNewLeg()
            )
        )
    }
}

/*
 * Holds the header's search parameters and republishes the mapped view state on every assignment.
 * It also turns user commands into one-off actions and analytics calls. State flows from the
 * parameters through the mapper into mutableState, which is exposed read-only as state; actions go
 * out through events.
 */
package net.brasaro.hokkaido.header.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.util.live.SingleLiveEvent

class SearchHeaderViewModel(
    val mapSearchParamsToHeaderViewState: HeaderStateMapper,
    private val analyticsLogger: HeaderAnalytics,
    initialParams: SearchParams,
) : ViewModel() {

    val state: LiveData<HeaderViewState>
    val events = SingleLiveEvent<HeaderAction>()

    private val mutableState = MutableLiveData<HeaderViewState>()

    /**
     * ObservableProperty calls afterChange on each assignment, even when the new value equals the
     * old one, but not on construction.
     */
    private var searchParams: SearchParams by SearchParamsObserver(initialParams)

    /**
     * Runs after the property initializers above, so mutableState exists when this assignment
     * triggers emitState and publishes the first state.
     */
    init {
        state = mutableState
        searchParams = initialParams
    }

    fun handleCommand(command: HeaderEvent) {
        when (command) {
            is HeaderEvent.UpdateSearchParams -> searchParams = command.searchParams
            is HeaderEvent.HeaderClicked -> {
                // When expanded, emits the search action and logs the destination title, mapped
                // again from the current parameters.
                if (command.isExpanded) {
                    emitEvent(HeaderAction.HeaderSearchClicked)
                    analyticsLogger.trackDestinationChanged(mapSearchParamsToHeaderViewState(searchParams).destinationLabel)
                } else {
                    emitEvent(HeaderAction.HeaderDetailsShown)
                }
            }
            HeaderEvent.OriginSelected -> emitEvent(HeaderAction.HeaderReset).also { analyticsLogger.trackOriginClicked() }
            HeaderEvent.DateSelected -> emitEvent(HeaderAction.HeaderBack).also { analyticsLogger.trackDateClicked() }
            HeaderEvent.PassengerSelected -> emitEvent(HeaderAction.HeaderOpened).also { analyticsLogger.trackPassengerClicked() }
            HeaderEvent.CabinClassSelected -> emitEvent(HeaderAction.HeaderRefresh).also { analyticsLogger.trackCabinClassClicked() }
            HeaderEvent.SearchClicked -> emitEvent(HeaderAction.HeaderClosed)
        }
    }

    private fun emitEvent(event: HeaderAction) = events.setValue(event)
    /**
     * LiveData.setValue must run on the main thread, so parameter updates through handleCommand
     * must too.
     */
    private fun emitState(state: HeaderViewState) = mutableState.setValue(state)

    private inner class SearchParamsObserver(initialParams: SearchParams) : ObservableProperty<SearchParams>(initialParams) {
        override fun afterChange(property: KProperty<*>, oldValue: SearchParams, newValue: SearchParams) = emitState(mapSearchParamsToHeaderViewState(newValue))
    }
}

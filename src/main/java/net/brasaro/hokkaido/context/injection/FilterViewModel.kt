/*
 * Turns commands into three observable outputs for the filter panel: widget state, visibility and
 * one-shot sheet actions. handleCommand is the only entry point. Update builds the count label,
 * decides whether filter views must be rebuilt by comparing incoming stats with currentStats, then
 * stores them so ShowResults and RetryLoad can carry them in their actions. Repository save, clear
 * and restore calls run before the matching action is posted, and every post sets LiveData
 * synchronously, so commands must come on the main thread.
 */
package net.brasaro.hokkaido.context.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats
import net.brasaro.hokkaido.di.navigation.presenters.FilterPluginStatesRepository
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.util.live.SingleLiveEvent

class FilterViewModel(
        private val stringResources: StringResources,
        private val filterPluginStatesRepository: FilterPluginStatesRepository
) : ViewModel() {

    private val mutableState: MutableLiveData<FilterWidgetState> = MutableLiveData()
    private val mutableVisibility: MutableLiveData<VisibilityState> = MutableLiveData()

    val state: LiveData<FilterWidgetState>
        get() = mutableState
    val visibility: LiveData<VisibilityState>
        get() = mutableVisibility
    val actionEvents = SingleLiveEvent<FilterSheetAction>()
    /**
     * Last non-null stats seen by Update; stays null until then, and an Update with null stats
     * leaves it unchanged.
     */
    private var currentStats: FilterStats? = null

    init {
        // Starts as Empty so observers get a value at once and Dismiss finds no UpdateData to
        // copy.
        postState(FilterWidgetState.Empty)
    }

    private fun postAction(action: FilterSheetAction) {
        actionEvents.value = action
    }

    private fun postState(newState: FilterWidgetState) {
        mutableState.value = newState
    }

    private fun postVisibility(newState: VisibilityState) {
        mutableVisibility.value = newState
    }

    fun handleCommand(command: FilterResultsAction) = when (command) {
        FilterResultsAction.Dismiss -> {
            postVisibility(VisibilityState.Visible)
            // Re-posts the current UpdateData with the rebuild flag set so the fragment recreates
            // filter views; an Empty state is left as it is.
            state.value?.let {
                if (it is FilterWidgetState.UpdateData) {
                    postState(it.copy(shouldRecreateFilters = true))
                }
            }
        }
        FilterResultsAction.OpenFilters -> {
            postVisibility(VisibilityState.Hidden)
        }
        FilterResultsAction.CloseFilters -> {
            filterPluginStatesRepository.saveStates()
            postAction(FilterSheetAction.ApplyFilters)
            postVisibility(VisibilityState.Hidden)
        }
        FilterResultsAction.ShowResults -> {
            filterPluginStatesRepository.clearStates()
            // Posts only after an earlier Update with non-null stats; currentStats is null until then.
            currentStats?.let { postAction(FilterSheetAction.ResetFilters(it)) }
        }
        FilterResultsAction.RetryLoad -> {
            filterPluginStatesRepository.restoreStates()
            currentStats?.let { postAction(FilterSheetAction.CancelFilterChanges(it)) }
            postVisibility(VisibilityState.Hidden)
        }
        is FilterResultsAction.Update -> {
            // Null stats post Empty, which the fragment ignores, so the button and filter views
            // keep their last contents.
            if(command.filterStats == null) postState(FilterWidgetState.Empty)
            else {
                val updateLabel = stringResources.formatString(
                        R.string.filter_count_label,
                        command.filteredResultCount.filtered.toString(),
                        command.filteredResultCount.total.toString()
                )
                // Example: 12 filtered of 40 formats the label from "12" and "40" and enables the
                // button, while 0 filtered disables it. The rebuild flag is true for the first
                // stats because currentStats is still null, and false when equal stats arrive
                // again.
                val newState = FilterWidgetState.UpdateData(
                        resultLabel = updateLabel,
                        filterStats = command.filterStats,
                        isButtonEnabled = command.filteredResultCount.filtered > 0,
                        shouldRecreateFilters = currentStats != command.filterStats
                )
                postState(newState)
                currentStats = command.filterStats
            }
        }
    }
}

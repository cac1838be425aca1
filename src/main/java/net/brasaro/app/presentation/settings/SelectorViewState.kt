/*
 * These are the states the picker screen observes: a new list with its selected index, a finished
 * save, or cleared selection.
 */
package net.brasaro.app.presentation.settings

import net.brasaro.app.presentation.settings.cells.SelectorCellModel

sealed class SelectorViewState {
    data class ResultsUpdated(val results: List<SelectorCellModel<*>>, val selectedPosition: Int) : SelectorViewState()
    object SelectionSaved : SelectorViewState()
    object Cleared : SelectorViewState()
}

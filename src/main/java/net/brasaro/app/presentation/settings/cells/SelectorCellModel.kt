/*
 * Describes one selectable row: its item, display text, search text and selection state.
 */
package net.brasaro.app.presentation.settings.cells

data class SelectorCellModel<T>(
        val model: T,
        val displayText: String,
        val searchableText: String,
        val isSelected: Boolean)

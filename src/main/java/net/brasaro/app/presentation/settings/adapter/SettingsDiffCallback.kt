/*
 * Tells ListAdapter how to diff selector cells: two cells are the same row when their wrapped
 * models are equal, and they need a rebind only when selection or display text changed.
 */
package net.brasaro.app.presentation.settings.adapter

import androidx.recyclerview.widget.DiffUtil
import net.brasaro.app.presentation.settings.cells.SelectorCellModel

internal class SettingsDiffCallback : DiffUtil.ItemCallback<SelectorCellModel<*>>() {

    override fun areContentsTheSame(oldItem: SelectorCellModel<*>, newItem: SelectorCellModel<*>): Boolean {
        return oldItem.isSelected == newItem.isSelected &&
                oldItem.displayText == newItem.displayText
    }

    override fun areItemsTheSame(oldItem: SelectorCellModel<*>, newItem: SelectorCellModel<*>): Boolean {
        return oldItem.model == newItem.model
    }
}

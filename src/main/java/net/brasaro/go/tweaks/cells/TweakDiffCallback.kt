package net.brasaro.go.tweaks.cells

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff rules of TweakAdapter: two cells are the same row when their ids match, and the row is
 * unchanged when the new cell is the same item as the old one.
 */
internal class TweakDiffCallback : DiffUtil.ItemCallback<TweakCell<*>>() {

    override fun areItemsTheSame(oldItem: TweakCell<*>, newItem: TweakCell<*>): Boolean =
        oldItem.layoutRes == newItem.layoutRes && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TweakCell<*>, newItem: TweakCell<*>): Boolean =
        oldItem.isSameItem(newItem)
}

package net.brasaro.canigo.injection.shell.switchmap

import androidx.recyclerview.widget.DiffUtil
import net.brasaro.canigo.injection.shell.factory.RestrictionModel

/**
 * Rows are the same item when their ids match; a changed name, status or checked flag rebinds it.
 */
class RestrictionsDiffCallback : DiffUtil.ItemCallback<RestrictionModel>() {

    override fun areItemsTheSame(oldItem: RestrictionModel, newItem: RestrictionModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RestrictionModel, newItem: RestrictionModel): Boolean =
        oldItem == newItem
}

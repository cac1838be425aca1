/*
 * Shows ContentUiModel pills in a RecyclerView, choosing one of three chip holders per item and
 * reporting clicks and newly added items through two replaceable callbacks. Lists passed to
 * submitList are diffed with DIFF_CALLBACK, and once a diff is applied, onCurrentListChanged
 * compares the old and new lists to call onItemInsertedListener.
 */
package net.brasaro.hokkaidoui.views.searchheader

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.brasaro.hokkaidoui.model.ContentUiModel
import net.brasaro.hokkaidoui.model.HeaderPillUiModel

internal class PillListAdapter : ListAdapter<ContentUiModel, PillViewHolder>(DIFF_CALLBACK) {
    /**
     * Holders keep the value this had when they were created, so reassigning it later does not
     * reach holders already made.
     */
    var onItemClickedListener: (position: Int, pillModel: ContentUiModel) -> Unit = { _, _ -> }

    var onItemInsertedListener: (position: Int) -> Unit = { }

    /**
     * Only HeaderPillUiModel items get the featured or transparent type, by isHighlighted; any
     * other model uses the default type.
     */
    override fun getItemViewType(position: Int) = when (val pill = getItem(position)) {
        is HeaderPillUiModel -> if (pill.isHighlighted) VIEW_TYPE_FEATURED else VIEW_TYPE_TRANSPARENT
        else -> VIEW_TYPE_DEFAULT
    }

    override fun onCurrentListChanged(previousList: MutableList<ContentUiModel>, currentList: MutableList<ContentUiModel>) {
        // don't observe the initial list
        if (previousList.isEmpty()) return
        // Going from [A, B] to [A, C, B] reports index 1; removals report nothing.
        currentList.forEachIndexed { index, contentUiModel ->
            if (!previousList.contains(contentUiModel)) {
                onItemInsertedListener(index)
            }
        }
    }

    override fun onBindViewHolder(holder: PillViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        VIEW_TYPE_FEATURED -> SelectablePillFactory.create(parent, onItemClickedListener)
        VIEW_TYPE_TRANSPARENT -> TransparentPillFactory.create(parent, onItemClickedListener)
        else -> DefaultPillFactory.create(parent, onItemClickedListener)
    }

    companion object {
        private const val VIEW_TYPE_TRANSPARENT = 0
        private const val VIEW_TYPE_FEATURED = 1
        private const val VIEW_TYPE_DEFAULT = 2

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ContentUiModel>() {
            // Identity is full equality, so an item whose fields change is treated as removed and
            // reinserted, not updated.
            override fun areItemsTheSame(oldItem: ContentUiModel, newItem: ContentUiModel) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ContentUiModel, newItem: ContentUiModel) =
                oldItem.content == newItem.content

        }
    }
}

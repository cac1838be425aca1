/*
 * Shows a mixed list of DisplayItem objects in a RecyclerView, with each item supplying its own
 * layout, view holder and binding. getItemViewType records one item per layout, and
 * onCreateViewHolder then uses that item to build the holder.
 */
package net.brasaro.bookinghistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class BookingHistoryAdapter : ListAdapter<DisplayItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    // The layout resource is used as view type; one item per layout creates the matching view holder
    private val itemsByViewType = mutableMapOf<Int, DisplayItem>()

    override fun getItemViewType(position: Int): Int {
        // Only the first item seen for a layout is kept, and later items with that layout rely on
        // it to create their holders.
        if (itemsByViewType.keys.contains(getItem(position).layoutRes).not()) {
            itemsByViewType[getItem(position).layoutRes] = getItem(position)
        }
        return getItem(position).layoutRes
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position).bindViewHolder(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Relies on RecyclerView calling getItemViewType for this type first; otherwise the lookup
        // returns null and !! throws.
        val item = itemsByViewType[viewType]!!
        return item.createViewHolder(itemView)
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<DisplayItem>() {
        override fun areItemsTheSame(oldItem: DisplayItem, newItem: DisplayItem) =
            oldItem.isSameItem(newItem)

        override fun areContentsTheSame(oldItem: DisplayItem, newItem: DisplayItem) =
            oldItem.id == newItem.id
    }
}

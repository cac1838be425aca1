/*
 * RecyclerView adapter for sort items that hands view types and holder creation to a header/footer
 * producer, binds taps to the item's sort type, and replaces its whole list on each update.
 */
package net.brasaro.flights.filters.view.sort

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import flights.ui.adapter.HeaderFooterAdapter

internal class SortAdapter(
    items: List<SortItem>,
    private val viewHolderProducer: HeaderFooterAdapter<SortItemViewHolder> = SortViewHolderFactory(),
    private val onTapItem: (position: Int, sortType: SortType) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<SortItemViewHolder>() {

    var items = items
        private set

    private val diffHelper: SelectedPositionTracker = SelectedPositionTracker

    override fun getItemCount() = items.count()

    override fun getItemViewType(position: Int): Int =
        viewHolderProducer.getItemViewType(position, itemCount)

    // The tap callback receives the holder's position at tap time plus the sort type of the item
    // bound here.
    override fun onBindViewHolder(holder: SortItemViewHolder, position: Int) =
        holder.bind(items[position]) { onTapItem(it, items[position].fqsSortType) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortItemViewHolder =
        viewHolderProducer.createViewHolder(
            parent = parent,
            viewType = viewType,
            itemCount = itemCount
        )

    fun updateItems(data: List<SortItem>, onSelectedPositionChanged: (position: Int) -> Unit) {
        // Must run before items is replaced, since it compares the current list with the incoming
        // one.
        diffHelper.notifySelectionChange(items, data, onSelectedPositionChanged)
        this.items = data
        notifyDataSetChanged()
    }
}

/*
 * Feeds the place search list: a ListAdapter that turns ListItem subclasses into five row types
 * and binds each with the search query and one selection callback. updateItems hands a new list to
 * the diff and stores the query that later bind calls read. getItemViewType looks up the item's
 * class in viewTypes, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts
 * the holder back and binds it, so the map and both when-blocks must stay in step.
 */
package net.brasaro.tripplanning.dispatch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.placesearch.state.ListItem

class PlaceListAdapter(
    private val onItemSelected: (ListItem) -> Unit
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Empty until updateItems is first called; rows read it when bound to decide what to
     * emphasise.
     */
    private var searchQuery: String = ""

    // Headers after the first one get a larger top margin
    private fun applyHeaderMargins(holder: HeaderViewHolder, position: Int) {
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Depends on adapter position, not on whether an earlier header exists: a header at
        // position 0 gets 8dp on top, one at position 4 gets 32dp.
        val verticalMarginDp = if (position > 0) 32 else 8
        params.topMargin =
            LayoutUtils.dpToPx(verticalMarginDp, holder.itemView.context)
        params.bottomMargin = LayoutUtils.dpToPx(8, holder.itemView.context)
        // Setting the params back makes the view request a new layout so the changed margins take
        // effect.
        holder.itemView.layoutParams = params
    }

    /**
     * Lookup is by exact runtime class, so a ListItem subclass missing from viewTypes throws here.
     */
    override fun getItemViewType(position: Int) = viewTypes[getItem(position)::class] ?: throw RuntimeException("invalid view type")

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // No else branch: a type not listed binds nothing and keeps whatever the recycled holder
        // showed before.
        when (holder.itemViewType) {
            viewTypes[ListItem.Place::class] -> (holder as PlaceViewHolder).bind(getItem(position) as ListItem.Place, searchQuery, onItemSelected)
            viewTypes[ListItem.Header::class] -> {
                (holder as HeaderViewHolder).also {
                    applyHeaderMargins(it, position)
                    it.bind(getItem(position) as ListItem.Header)
                }
            }
            // Loading rows share PlaceViewHolder; showLoading hides the place content, and a later
            // bind of a place row into the same holder shows it again.
            viewTypes[ListItem.Loading::class] -> (holder as PlaceViewHolder).showLoading()
            viewTypes[ListItem.Everywhere::class] -> (holder as EverywhereViewHolder).bind(getItem(position) as ListItem.Everywhere, searchQuery, onItemSelected)
            viewTypes[ListItem.CurrentLocation::class] -> (holder as PlaceSelectionViewHolder).bind(getItem(position) as ListItem.CurrentLocation, onItemSelected)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypes[ListItem.Header::class] -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.cell_header_item,
                        parent,
                        false
                    )

                HeaderViewHolder(view)
            }

            viewTypes[ListItem.Everywhere::class] -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_everywhere_item, parent, false)
                EverywhereViewHolder(view)
            }
            viewTypes[ListItem.CurrentLocation::class] -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_current_location_item, parent, false)
                PlaceSelectionViewHolder(view)
            }

            // Loading items reuse the place cell
            viewTypes[ListItem.Place::class], viewTypes[ListItem.Loading::class] -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_place_item, parent, false)
                PlaceViewHolder(view)
            }

            else -> throw RuntimeException("invalid view type")
        }
    }

    /**
     * The query is stored after submitList, whose diff ListAdapter computes off the main thread;
     * rows bound after this call use the new query.
     */
    fun updateItems(
        items: List<ListItem>,
        searchQuery: String
    ) {
        submitList(items)
        this.searchQuery = searchQuery
    }

    /**
     * Rows keep identity by id, so an item whose id stays but whose other fields change is rebound
     * in place rather than removed and reinserted.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areContentsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ) = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ) = oldItem.id == newItem.id
    }

    companion object {
        /**
         * Each value must be distinct, because onCreateViewHolder and onBindViewHolder branch on
         * these numbers to pick the holder and its cast.
         */
        private val viewTypes = mapOf(
            ListItem.Place::class to 10,
            ListItem.Header::class to 11,
            ListItem.Loading::class to 12,
            ListItem.Everywhere::class to 13,
            ListItem.CurrentLocation::class to 14
        )
    }
}

/*
 * Shows saved flight legs in a RecyclerView, all with one row layout. Lists arrive through
 * ListAdapter.submitList, which diffs them off the main thread with SavedFlightLegDiffCallback.
 * Binding is handed to each SavedLegItem, which receives the adapter itself so it can read
 * context, localeProvider and stringResources.
 */
package net.brasaro.trips.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.trips.R
import net.brasaro.trips.presentation.viewmodel.itinerary.LegViewHolder
import net.brasaro.trips.presentation.viewmodel.itinerary.SavedLegItem

class SavedFlightLegAdapter(
    val context: Context,
    val localeProvider: ResourceLocaleProvider,
    val stringResources: StringResources
) :
    ListAdapter<SavedLegItem, LegViewHolder>(SavedFlightLegDiffCallback()) {
    /**
     * The item binds itself, so each SavedLegItem decides what it writes into the shared
     * LegViewHolder.
     */
    override fun onBindViewHolder(holder: LegViewHolder, position: Int) {
        getItem(position).bind(this, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
            R.layout.trips_item_saved_flight_leg,
            parent,
            false
        )
        return LegViewHolder(view)
    }

    /**
     * Identity and content checks are delegated to SavedLegItem.
     */
    class SavedFlightLegDiffCallback : DiffUtil.ItemCallback<SavedLegItem>() {
        /**
         * DiffUtil only asks this for pairs that areItemsTheSame already matched; returning false
         * makes the row rebind in place.
         */
        override fun areContentsTheSame(oldItem: SavedLegItem, newItem: SavedLegItem): Boolean {
            return oldItem.isSameItem(newItem)
        }

        /**
         * Decides which old and new entries are the same leg; pairs judged different are removed
         * and inserted rather than moved or rebound.
         */
        override fun areItemsTheSame(oldItem: SavedLegItem, newItem: SavedLegItem): Boolean {
            return oldItem.hasSameContent(newItem)
        }
    }
}

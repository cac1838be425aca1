package net.brasaro.spacetravel.itinerarylist

import androidx.recyclerview.widget.DiffUtil
import net.brasaro.spacetravel.entity.Itinerary2

/**
 * Rows are the same itinerary when their ids match; their contents are the same when every field
 * matches.
 */
class ItineraryDiffCallback : DiffUtil.ItemCallback<Itinerary2>() {
    override fun areItemsTheSame(oldItem: Itinerary2, newItem: Itinerary2): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Itinerary2, newItem: Itinerary2): Boolean = oldItem == newItem
}

/*
 * Shows a list of itineraries in a RecyclerView with an item layout the caller chooses. It diffs
 * list updates through ItineraryDiffCallback and passes item taps to the supplied callback.
 */
package net.brasaro.spacetravel.itinerarylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import net.brasaro.spacetravel.entity.Itinerary2 as Itinerary

class ItineraryAdapter(
    private val onItemClick: (Itinerary) -> Unit,
    private val itemLayout: Int
) : ListAdapter<Itinerary, ItineraryViewHolder>(ItineraryDiffCallback()) {

    override fun onBindViewHolder(holder: ItineraryViewHolder, position: Int) {
        val itinerary = getItem(position)
        holder.bind(itinerary)

        // Each bind replaces the listener, so a recycled holder reports the itinerary it now
        // shows.
        holder.view.setOnClickListener {
            onItemClick(itinerary)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItineraryViewHolder(LayoutInflater.from(parent.context).inflate(itemLayout, parent, false))
}

/*
 * Feeds a RecyclerView with one card per trip, followed by a single explore-more button. setItems
 * replaces the list and triggers a full rebind. View type 0 builds an ExploreTripViewHolder, any
 * other type builds an ExploreMoreViewHolder, and each holder is handed its click callback.
 */
package net.brasaro.exploretrips.widget.tripadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.exploretrips.widget.R
import net.brasaro.exploretrips.widget.model.ExploreTripsWidgetItinerary
import net.brasaro.exploretrips.widget.recommendation.ExploreTab
import net.brasaro.shell.localization.manager.CurrencyFormatter

internal class ExploreTripsAdapter(
    private val currencyFormatter: CurrencyFormatter,
    private val onItemClick: (ExploreTripsWidgetItinerary, ExploreTab) -> Unit,
    private val onExploreMoreClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var trips: List<ExploreTripsWidgetItinerary> = emptyList()

    // One extra item at the end for the "explore more" button
    override fun getItemCount() = trips.size + 1

    override fun getItemViewType(position: Int): Int {
        return when {
            // With three trips, positions 0 to 2 are type 0 and position 3 is the button; an empty
            // list yields only the button.
            position < trips.size -> 0
            else -> 1
        }
    }

    fun setItems(newItems: List<ExploreTripsWidgetItinerary>) {
        this.trips = newItems
        notifyDataSetChanged()
    }

    /**
     * The safe cast fails for the button holder, so trips[position] is never evaluated at the last
     * position and cannot go out of range.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ExploreTripViewHolder)?.bind(trips[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> ExploreTripViewHolder(
                layoutInflater.inflate(R.layout.item_explore_trip, parent, false),
                currencyFormatter,
                onItemClick
            )
            else -> ExploreMoreViewHolder(
                layoutInflater.inflate(R.layout.item_explore_more_trips, parent, false),
                onExploreMoreClick
            )
        }
    }
}

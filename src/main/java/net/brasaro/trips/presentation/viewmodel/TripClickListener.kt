package net.brasaro.trips.presentation.viewmodel

import android.view.View

import net.brasaro.trips.presentation.adapter.HomeAdapter
import net.brasaro.trips.presentation.adapter.TripViewHolder
import net.brasaro.trips.presentation.adapter.TripsBaseViewHolder

/**
 * Forwards a click on a trip card to the adapter's item listener, passing the trip image view.
 */
internal class TripClickListener(
    private val holder: TripViewHolder,
    private val model: TripViewModel,
    private val adapter: HomeAdapter,
    private val position: Int,
    viewHolder: TripsBaseViewHolder
) :
    View.OnClickListener {

    /**
     * The clicked view is ignored. The trip image view is always passed to the listener instead,
     * whichever view was tapped.
     */
    override fun onClick(view: View) {
        adapter.onItemClickListener.onItemBound(model, holder.tripImageView, position)
    }
}

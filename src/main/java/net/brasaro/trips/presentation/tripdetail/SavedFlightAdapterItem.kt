/*
 * Wraps one saved-flight view model as a FlexibleAdapter item. It inflates trips_item_saved_flight
 * and builds a SavedFlightViewHolder over that view. On every bind it builds a fresh
 * SavedFlightBinder from the callbacks, strings, locale provider and date formatter held by
 * TripDetailAdapter.
 */
package net.brasaro.trips.presentation.tripdetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import net.brasaro.trips.R
import net.brasaro.trips.presentation.adapter.TripDetailAdapter
import net.brasaro.trips.presentation.viewmodel.itinerary.SavedFlightViewModel

/**
 * As a data class, its equals and hashCode come only from the wrapped view model, so two items
 * holding equal view models compare equal.
 */
data class SavedFlightAdapterItem(
    private val savedFlight: SavedFlightViewModel
) : AbstractFlexibleItem<SavedFlightBinder.SavedFlightViewHolder>() {

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: SavedFlightBinder.SavedFlightViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // Throws ClassCastException if this item sits in any adapter other than TripDetailAdapter,
        // which supplies every binder dependency.
        val tripDetailAdapter = adapter as TripDetailAdapter

        SavedFlightBinder(
            tripDetailAdapter.resourceLocaleProvider,
            tripDetailAdapter.onTripUpdate,
            tripDetailAdapter.onTripRemove,
            tripDetailAdapter.stringResources,
            tripDetailAdapter.dateTimeFormatter
        ).bind(savedFlight, holder)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): SavedFlightBinder.SavedFlightViewHolder {
        return SavedFlightBinder.SavedFlightViewHolder(view)
    }

    override fun getLayoutRes(): Int {
        return R.layout.trips_item_saved_flight
    }

}

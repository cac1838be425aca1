/*
 * Wraps one saved-hotel view model as a FlexibleAdapter item that inflates trips_saved_hotel_card
 * and creates a SavedHotelViewHolder for it. On each bind it builds a new SavedHotelBinder from
 * the formatter, strings, configuration repository and two callbacks held by TripDetailAdapter.
 */
package net.brasaro.trips.presentation.tripdetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import net.brasaro.trips.R
import net.brasaro.trips.presentation.adapter.TripDetailAdapter
import net.brasaro.trips.presentation.viewmodel.hotel.SavedHotelViewModel

/**
 * The data class derives equals and hashCode only from the wrapped view model.
 */
data class SavedHotelAdapterItem(
    private val savedHotelViewModel: SavedHotelViewModel
) : AbstractFlexibleItem<SavedHotelBinder.SavedHotelViewHolder>() {

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: SavedHotelBinder.SavedHotelViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // The cast throws ClassCastException unless this item sits in a TripDetailAdapter.
        val tripDetailAdapter = adapter as TripDetailAdapter

        SavedHotelBinder(
            tripDetailAdapter.dateTimeFormatter,
            tripDetailAdapter.stringResources,
            tripDetailAdapter.configurationRepository,
            tripDetailAdapter.onLoginCardAction,
            tripDetailAdapter.onLoginCardDismiss
        ).bind(savedHotelViewModel, holder)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): SavedHotelBinder.SavedHotelViewHolder {
        return SavedHotelBinder.SavedHotelViewHolder(view)
    }

    override fun getLayoutRes(): Int {
        return R.layout.trips_saved_hotel_card
    }

}

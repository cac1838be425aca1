/*
 * Wraps a car hire cross-sell view model as a list item that inflates the cross-sell card layout
 * and creates its view holder. Each bind builds a new CarHireCrossSellBinder wired to the
 * adapter's card callbacks.
 */
package net.brasaro.trips.presentation.tripdetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import net.brasaro.trips.R
import net.brasaro.trips.presentation.adapter.TripDetailAdapter
import net.brasaro.trips.presentation.viewmodel.carhire.CarHireCrossSellViewModel

/**
 * [AbstractFlexibleItem] that shows a [CarHireCrossSellViewModel] as the car hire cross-sell card.
 */
data class CarHireCrossSellAdapterItem(
    private val carHireCrossSellViewModel: CarHireCrossSellViewModel
) : AbstractFlexibleItem<CarHireCrossSellBinder.CarHireCrossSellViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.trips_carhire_xsell_card

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): CarHireCrossSellBinder.CarHireCrossSellViewHolder = CarHireCrossSellBinder.CarHireCrossSellViewHolder(view)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: CarHireCrossSellBinder.CarHireCrossSellViewHolder, position: Int, payloads: MutableList<Any>?) {
        // The cast requires this item to be shown in a TripDetailAdapter, and any other adapter
        // type throws ClassCastException.
        val tripDetailAdapter = adapter as TripDetailAdapter
        // The remove callback takes this item out of the adapter with zero delay, after the
        // binder's dismiss animation has finished.
        CarHireCrossSellBinder(
            { tripDetailAdapter.removeItemWithDelay(this, 0L, true) },
            tripDetailAdapter.onCardMenuAction,
            tripDetailAdapter.onCardAction
        ).bind(carHireCrossSellViewModel, holder)
    }
}

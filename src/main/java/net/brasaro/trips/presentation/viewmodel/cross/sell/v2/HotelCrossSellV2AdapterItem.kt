/*
 * Wraps a hotels cross-sell widget as a list item for a FlexibleAdapter. The adapter asks the item
 * for a layout, builds a view holder that finds the cross-sell view, and binding copies the
 * widget's trip, entity, dates, dismissal text and deeplink into that view. The item's identity
 * depends on the trip id alone.
 */
package net.brasaro.trips.presentation.viewmodel.cross.sell.v2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import net.brasaro.trips.R
import net.brasaro.trips.domain.HotelsCrossSellWidget
import net.brasaro.trips.presentation.adapter.TripDetailAdapter as TravelItemAdapter
import net.brasaro.trips.presentation.view.crosssell.v2.HotelCrossSellV2View
import net.brasaro.trips.presentation.viewmodel.AbstractTravelItem

class HotelCrossSellV2AdapterItem(val tripId: String) :
    AbstractTravelItem<HotelCrossSellV2AdapterItem.HotelCrossSellV2ViewHolder>() {

    /**
     * Set only by the secondary constructor, so an item built with just a trip id has no widget
     * and binding it would fail on first access.
     */
    private lateinit var widget: HotelsCrossSellWidget
    var crossSellListener: (() -> Unit)? = null
        private set

    /**
     * Use this constructor for items that get bound, since it is the one that fills widget.
     */
    constructor(tripId: String, widget: HotelsCrossSellWidget) : this(tripId = tripId) {
        this.widget = widget
    }

    override fun getLayoutRes(): Int = R.layout.trips_hotel_xsell_v2_view

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): HotelCrossSellV2ViewHolder {
        return HotelCrossSellV2ViewHolder(view)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: HotelCrossSellV2ViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder.crossSellView.apply {
            // The adapter passed in must be a TripDetailAdapter, whose selectedTrip becomes the
            // view's listener; a null or different adapter makes this cast throw.
            this.crossSellV2Listener = (adapter as TravelItemAdapter).selectedTrip
            confirmationMessage.text = widget.getDismissedText()

            // Stores a callback that runs onStop() when it is invoked later.
            crossSellListener = { onStop() }

            bindTrip(
                tripId = tripId,
                widgetId = widget.crossSellId,
                elementId = widget.getEntityId(),
                checkinDate = widget.getCheckinDate(),
                checkoutDate = widget.getCheckoutDate(),
                allRoomsDeeplink = widget.getConfirmDeeplink()
            )
        }
    }

    /**
     * Equality ignores the widget, so two items for the same trip are equal even if their widgets
     * differ, and the adapter may treat them as one item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotelCrossSellV2AdapterItem) return false

        if (tripId != other.tripId) return false

        return true
    }

    /**
     * Hashes only tripId to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return tripId.hashCode()
    }

    override fun toString(): String {
        return "HotelCrossSellV2AdapterItem(tripId=" + tripId + ')'
    }

    class HotelCrossSellV2ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Throws a NullPointerException if the inflated layout lacks this id.
         */
        val crossSellView: HotelCrossSellV2View =
            view.findViewById(R.id.hotelCrossSellV2_view)!!
    }
}

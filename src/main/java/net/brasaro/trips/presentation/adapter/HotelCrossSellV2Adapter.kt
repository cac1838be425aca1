/*
 * Shows two kinds of hotel cross-sell cards in a RecyclerView. submitItems replaces the whole
 * list; getItemViewType turns each card's runtime class into a number through TYPE_TO_VIEW_TYPE,
 * onCreateViewHolder inflates the layout for that number, and onBindViewHolder casts the holder
 * and the model back before binding them. Card clicks go to the optional listener. The distance
 * formatter, currency formatter and string resources are used only when binding offer cards.
 */
package net.brasaro.trips.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.localization.manager.DistanceFormatter
import net.brasaro.trips.R
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card.AllRoomsCardViewHolder
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card.HotelCrossSellV2CardViewModel
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card.HotelCrossSellV2CardViewModel.HotelCrossSellV2AllRoomsCardViewModel
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card.HotelCrossSellV2CardViewModel.HotelCrossSellV2HotelOfferCardViewModel
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card.HotelOfferCardViewHolder

class HotelCrossSellV2Adapter(
    private val distanceUnitFormatter: DistanceFormatter,
    private val stringResources: StringResources,
    private val currencyFormatter: CurrencyFormatter,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Keys are exact runtime classes, because getItemViewType looks up model.javaClass.kotlin:
         * a card whose class is not one of these two keys makes getItemViewType throw, even if it
         * is a HotelCrossSellV2CardViewModel.
         */
        private val TYPE_TO_VIEW_TYPE = mapOf(
            HotelCrossSellV2AllRoomsCardViewModel::class to 11,
            HotelCrossSellV2HotelOfferCardViewModel::class to 12
        )
    }

    private var items: List<HotelCrossSellV2CardViewModel> = emptyList()

    /**
     * Read when a card is clicked, not when it is bound, so it can be set or replaced at any time;
     * while it is null, clicks do nothing.
     */
    var listener: HotelCrossSellV2Callback? = null

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        return TYPE_TO_VIEW_TYPE[model.javaClass.kotlin]
            ?: throw RuntimeException("invalid view type")
    }

    fun getItem(position: Int) = items[position]

    /**
     * The adapter keeps this list reference, and notifyDataSetChanged then rebinds every visible
     * row, because no diff is computed between the old and new lists.
     */
    fun submitItems(items: List<HotelCrossSellV2CardViewModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each branch compares against a nullable map lookup. A view type that matches neither
        // branch falls through, and the row is left unbound.
        when (holder.itemViewType) {
            TYPE_TO_VIEW_TYPE[HotelCrossSellV2AllRoomsCardViewModel::class] -> {
                val allRoomsCardViewHolder = holder as AllRoomsCardViewHolder
                val model = getItem(position) as HotelCrossSellV2AllRoomsCardViewModel
                allRoomsCardViewHolder.bind(model) {
                    listener?.onAllRoomsClick()
                }
            }

            TYPE_TO_VIEW_TYPE[HotelCrossSellV2HotelOfferCardViewModel::class] -> {
                val hotelOfferCardViewModel = holder as HotelOfferCardViewHolder
                val model = getItem(position) as HotelCrossSellV2HotelOfferCardViewModel
                hotelOfferCardViewModel.bind(
                    distanceUnitFormatter,
                    model,
                    stringResources,
                    currencyFormatter
                ) {
                    // Sends the position captured at bind time; submitItems rebinds every row, so
                    // that position tracks the current list.
                    listener?.onHotelOfferClick(model, position)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Must use the same numbers as getItemViewType; any other view type throws here.
        return when (viewType) {
            TYPE_TO_VIEW_TYPE[HotelCrossSellV2AllRoomsCardViewModel::class] -> {
                val view = layoutInflater.inflate(
                    R.layout.trips_hotel_xsell_v2_all_rooms_card,
                    parent,
                    false
                )
                AllRoomsCardViewHolder(view)
            }

            TYPE_TO_VIEW_TYPE[HotelCrossSellV2HotelOfferCardViewModel::class] -> {
                val view = layoutInflater.inflate(
                    R.layout.trips_hotel_xsell_v2_hotel_offer_card,
                    parent,
                    false
                )
                HotelOfferCardViewHolder(view)
            }

            else -> throw RuntimeException("invalid view type")
        }
    }
}

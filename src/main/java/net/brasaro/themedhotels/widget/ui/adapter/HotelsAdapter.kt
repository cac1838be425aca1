/*
 * Drives a hotel RecyclerView that lists one card per hotel and then one extra "all hotels" card.
 * `setHotels` replaces the list and redraws everything. View types come from the position, and
 * `onCreateViewHolder` builds the matching holder, passing each one its click callback. Only hotel
 * cards are bound with data.
 */
package net.brasaro.themedhotels.widget.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.themedhotels.widget.R
import net.brasaro.themedhotels.widget.entity.Hotel

class HotelsAdapter(
    private val currencyFormatter: CurrencyFormatter,
    private val onAllHotelsClick: () -> Unit,
    private val onHotelClick: (Hotel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var hotels: List<Hotel> = emptyList()

    /**
     * With 3 hotels, positions 0–2 are hotel cards and position 3 is the all-hotels card. An empty
     * list gives just that card.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < hotels.size -> HOTEL_VIEW_TYPE
        else -> ALL_HOTELS_VIEW_TYPE
    }

    // One extra item at the end for the "all hotels" card
    override fun getItemCount() = hotels.size + 1

    fun setHotels(newHotels: List<Hotel>) {
        // The list is kept by reference, not copied.
        hotels = newHotels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The all-hotels holder needs no data, so it gets no binding.
        when (holder) {
            is HotelViewHolder -> holder.bind(hotels[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than the hotel type builds the all-hotels card.
        return when (viewType) {
            HOTEL_VIEW_TYPE -> {
                val view = layoutInflater.inflate(
                    R.layout.item_themed_hotel_card,
                    parent,
                    false
                )
                HotelViewHolder(view, currencyFormatter, onHotelClick)
            }
            else ->
                AllHotelsViewHolder(layoutInflater.inflate(R.layout.item_themed_hotel_all_hotels_card, parent, false), onAllHotelsClick)

        }
    }

    private companion object {
        const val HOTEL_VIEW_TYPE = 0
        const val ALL_HOTELS_VIEW_TYPE = 1
    }

}

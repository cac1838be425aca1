/*
 * Fills a saved-hotel card from a SavedHotelViewModel: image, name, date range, nights and guests
 * text, star rating and price. Taps on the card and on the saved icon go to optional callbacks.
 * The holder finds each child view once at creation, and bind overwrites every value and listener,
 * so a holder can be reused for another hotel.
 */
package net.brasaro.trips.presentation.tripdetail

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.backpack.starrating.BpkStarRating
import net.brasaro.backpack.text.BpkText
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.trips.R
import net.brasaro.trips.imageloading.loadFromUrl
import net.brasaro.trips.presentation.viewmodel.hotel.SavedHotelViewModel

class SavedHotelBinder(
    private val dateTimeFormatter: DateTimeFormatter,
    private val stringResources: StringResources,
    private val configRepository: ACGConfigurationRepository,
    private val clickListener: ((SavedHotelViewModel) -> Unit)?,
    private val heartIconClickListener: ((SavedHotelViewModel) -> Unit)?
) {
    private val priceTrendBinder = PriceTrendBinder()

    class SavedHotelViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        // Every lookup uses !!, so creating the holder throws a NullPointerException if the layout
        // lacks one of these ids.
        val hotelImage: ImageView = view.findViewById(R.id.hotel_image)!!
        val hotelName: BpkText = view.findViewById(R.id.hotel_name)!!
        val savedHotelIcon: ImageView = view.findViewById(R.id.saved_hotel_icon)!!
        val dateRangeLabel: BpkText = view.findViewById(R.id.date_range_label)!!
        val starRating: BpkStarRating = view.findViewById(R.id.starRating)!!
        val dateNightsLabel: BpkText = view.findViewById(R.id.date_nights_label)!!
        val guestsLabel: BpkText = view.findViewById(R.id.guests_label)!!
    }

    fun bind(
        item: SavedHotelViewModel,
        holder: SavedHotelViewHolder
    ) {
        holder.hotelImage.loadFromUrl(item.hotelImageUrl, R.drawable.hotels_default_image)
        holder.hotelName.text = item.hotelName
        holder.dateRangeLabel.text = item.getDateRange(dateTimeFormatter, stringResources)
        // The trend is passed only when the config flag
        // config_trips_saved_hotels_price_trend_enabled is true, otherwise null. A new
        // PriceViewHolder is built over the card on every bind.
        priceTrendBinder.bindPrice(item.price, if (configRepository.getBoolean(R.string.config_trips_saved_hotels_price_trend_enabled)) item.priceTrendViewModel else null, PriceTrendBinder.PriceViewHolder(holder.view))

        // A missing rating uses INVISIBLE rather than GONE, so the stars keep their space and the
        // layout does not shift; a rating of 4 is shown as 4.0f.
        item.rating?.let {
            holder.starRating.visibility = View.VISIBLE
            holder.starRating.rating = it.toFloat()
        } ?: run {
            holder.starRating.visibility = View.INVISIBLE
        }

        holder.dateNightsLabel.text = item.getNightsText(holder.dateNightsLabel.context)
        holder.guestsLabel.text = item.getGuestsText(holder.guestsLabel.context)
        holder.view.setOnClickListener { clickListener?.invoke(item) }
        holder.savedHotelIcon.setOnClickListener { heartIconClickListener?.invoke(item) }
    }
}

/*
 * Fills one hotel card from a `Hotel`: its name, star visibility, customer rating, formatted
 * price, night count and image. The adapter calls `bind` for each position, and every step writes
 * its own views. The same holder is reused for other hotels, so each call sets visibility both
 * ways instead of only showing views. Views are looked up lazily on first use, and the click
 * listener is replaced on each bind.
 */
package net.brasaro.themedhotels.widget.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import net.brasaro.backpack.starrating.BpkStarRating
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.themedhotels.widget.R
import net.brasaro.themedhotels.widget.entity.Hotel
import net.brasaro.themedhotels.widget.presentation.view.HotelRatingView
import org.threeten.bp.temporal.ChronoUnit

class HotelViewHolder(view: View,
                      private val currencyFormatter: CurrencyFormatter,
                      private val hotelClicked: (Hotel) -> Unit) : RecyclerView.ViewHolder(view) {

    /**
     * Each lookup runs once, on first access. `!!` throws if the card layout lacks the id.
     */
    private val hotelNameView by lazy { itemView.findViewById<GoBpkTextView>(R.id.hotelNameTextView)!! }
    private val starsView by lazy { itemView.findViewById<BpkStarRating>(R.id.hotelStars)!! }
    private val priceView by lazy { itemView.findViewById<GoBpkTextView>(R.id.priceTextView)!! }
    private val nightsView by lazy { itemView.findViewById<GoBpkTextView>(R.id.nightsTextView)!! }
    private val imageView by lazy { itemView.findViewById<GoImageView>(R.id.imageView)!! }
    /**
     * This reads the same `hotelStars` view as `starsView`. `bindStars` sets its visibility and
     * `bindRating` sets its value.
     */
    private val ratingBar by lazy { itemView.findViewById<BpkStarRating>(R.id.hotelStars)!! }
    private val ratingView by lazy { itemView.findViewById<HotelRatingView>(R.id.hotelRatingView)!! }
    private val priceLayout by lazy { itemView.findViewById<FlexboxLayout>(R.id.priceLayout)!! }

    /**
     * The placeholder drawable shows while Glide loads, so a reused card does not keep the
     * previous hotel's image.
     */
    private val placeholderOptions: RequestOptions by lazy { RequestOptions().placeholder(R.drawable.themed_hotel_card_placeholder) }

    fun bind(hotel: Hotel) {
        hotelNameView.text = hotel.name
        bindStars(hotel.stars)
        bindRating(hotel)
        bindPrice(hotel)
        bindNights(hotel)
        loadImage(imageView, hotel)
        // The listener is replaced on each bind, so a reused card reports the hotel it currently
        // shows.
        itemView.setOnClickListener { hotelClicked(hotel) }
    }

    private fun bindNights(hotel: Hotel) {
        // This counts whole days between the dates; check-in on the 10th and checkout on the 13th
        // gives 3. A checkout before check-in gives a negative number, which takes the generic
        // label.
        val nights = ChronoUnit.DAYS.between(hotel.checkinDate, hotel.checkoutDate).toInt()
        nightsView.text = formatNightsLabel(nights)
    }

    private fun bindPrice(hotel: Hotel) {
        priceView.text = currencyFormatter.formatCurrency(hotel.price, true)
        priceLayout.visibility = View.VISIBLE
    }

    private fun bindRating(hotel: Hotel) {
        ratingBar.rating = hotel.stars.toFloat()
        // The rating block appears only when there is a description. `INVISIBLE` hides it but
        // keeps its space in the layout.
        if (hotel.customerRatingDesc.isNotEmpty()) {
            // The review count is put into a localized string as text.
            val reviews = itemView.context.getString(R.string.key_hdb_x_reviews, hotel.reviewsCount.toString())
            ratingView.hotelReviewCount = reviews
            ratingView.hotelRatingLabel = hotel.customerRatingDesc
            ratingView.hotelRatingValue = hotel.customerRating
            ratingView.visibility = View.VISIBLE
        } else {
            ratingView.visibility = View.INVISIBLE
        }
    }

    /**
     * A count of 0 or below hides the stars, keeping their space.
     */
    private fun bindStars(stars: Int) {
        when {
            stars > 0 -> starsView.visibility = View.VISIBLE
            else -> starsView.visibility = View.INVISIBLE
        }
    }

    private fun loadImage(imageView: GoImageView, hotel: Hotel) {
        Glide.with(imageView.context)
            .load(hotel.image)
            .apply(placeholderOptions)
            .into(imageView)
    }

    /**
     * Counts 1 to 9 each have their own string key. Any other count, such as 0, 12 or a negative
     * value, uses the generic key with the number put in; 12 passes "12".
     */
    private fun formatNightsLabel(nights: Int) = when (nights) {
        1 -> itemView.context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_1)
        2 -> itemView.context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_2)
        3 -> itemView.context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_3)
        4 -> itemView.context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_4)
        5 -> itemView.context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_5)
        6 -> itemView.context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_6)
        7 -> itemView.context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_7)
        8 -> itemView.context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_8)
        9 -> itemView.context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_9)
        else -> itemView.context.getString(R.string.key_trips_label_hoteloffer_estimatedprice_n, nights.toString())
    }

}

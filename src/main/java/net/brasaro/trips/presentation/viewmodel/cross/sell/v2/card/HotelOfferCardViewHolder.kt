/*
 * Fills a hotel offer card in the cross-sell list from a hotel offer model, using formatters for
 * currency, distance and strings that the caller supplies. bind sets the name, prices, nights
 * label, image, review count, distance, rating and stars, and hands the discount badge and
 * struck-through original price to bindDiscount. Tapping the whole card view invokes the optional
 * hotelClicked callback.
 */
package net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import net.brasaro.backpack.badge.BpkBadge
import net.brasaro.backpack.starrating.BpkStarRating
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.localization.manager.DistanceFormatter
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.trips.R
import net.brasaro.trips.display.getHotelEstimatedPriceLabel
import net.brasaro.trips.presentation.view.common.HotelRatingView

class HotelOfferCardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    private class HotelClickListener(private val hotelClicked: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(view: View?) {
            this.hotelClicked?.invoke()
        }
    }

    /**
     * Each view is looked up on first access and then cached; the !! throws if the layout lacks
     * the id.
     */
    private val hotelNameTextView: GoBpkTextView by lazy { view.findViewById<GoBpkTextView>(R.id.hotel_name_text_view)!! }
    private val distanceTextView: GoBpkTextView by lazy { view.findViewById<GoBpkTextView>(R.id.distance_text_view)!! }
    private val discountBadge: BpkBadge by lazy { view.findViewById<BpkBadge>(R.id.discount_badge)!! }
    private val originalPriceTextView: GoBpkTextView by lazy { view.findViewById<GoBpkTextView>(R.id.original_price_text_view)!! }
    private val priceTextView: GoBpkTextView by lazy { view.findViewById<GoBpkTextView>(R.id.price_text_view)!! }
    private val nightsTextView: GoBpkTextView by lazy { view.findViewById<GoBpkTextView>(R.id.nights_text_view)!! }
    private val imageView: GoImageView by lazy { view.findViewById<GoImageView>(R.id.imageView)!! }
    private val starRating: BpkStarRating by lazy { view.findViewById<BpkStarRating>(R.id.hotelStars)!! }
    private val ratingView: HotelRatingView by lazy { view.findViewById<HotelRatingView>(R.id.hotelRatingView)!! }

    /**
     * Built once per holder and reused by every image load, so a recycled card shows the
     * placeholder while its new image loads.
     */
    private val placeholderOptions: RequestOptions by lazy {
        RequestOptions().placeholder(R.drawable.trips_cross_sell_hotel_card_placeholder)
    }

    /**
     * Shows the badge and original price only when the model yields a discount percent and has an
     * original price; otherwise it hides both, so a recycled card does not keep the previous
     * hotel's discount.
     */
    private fun bindDiscount(viewModel: HotelCrossSellV2CardViewModel.HotelCrossSellV2HotelOfferCardViewModel, currencyFormatter: CurrencyFormatter) {
        val discountPercent = viewModel.getDiscountPercent()
        val originalPrice = viewModel.originalPrice

        if (discountPercent != null && originalPrice != null) {
            discountBadge.setMessage(view.context.getString(R.string.key_trips_label_crosssell_hotelcard_discount, "$discountPercent"))
            discountBadge.visibility = View.VISIBLE

            originalPriceTextView.text = currencyFormatter.formatCurrency(originalPrice, true)
            // OR-ing keeps the view's existing paint flags and adds the strike-through.
            originalPriceTextView.paintFlags = originalPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            originalPriceTextView.visibility = View.VISIBLE
        } else {
            discountBadge.visibility = View.GONE
            originalPriceTextView.visibility = View.GONE
        }
    }

    fun bind(distanceUnitFormatter: DistanceFormatter,
             viewModel: HotelCrossSellV2CardViewModel.HotelCrossSellV2HotelOfferCardViewModel,
             stringResources: StringResources,
             currencyFormatter: CurrencyFormatter,
             hotelClicked: (() -> Unit)?) {

        hotelNameTextView.text = viewModel.name

        bindDiscount(viewModel, currencyFormatter)

        priceTextView.text = currencyFormatter.formatCurrency(viewModel.price, true)
        nightsTextView.text = getHotelEstimatedPriceLabel(nightsTextView.context, viewModel.nights)

        // Glide ties the request to the image view, so loading a new URL into a rebound holder
        // replaces any earlier request for that view.
        Glide.with(imageView.context).load(viewModel.imageUrl).apply(placeholderOptions).into(imageView)

        // The review count is passed as a string argument into the formatted resource.
        val reviewCountText = view.context.getString(R.string.key_hdb_x_reviews, "${viewModel.reviewsCount}")
        ratingView.hotelReviewCount = reviewCountText

        val distanceText = distanceUnitFormatter.formatDistance(viewModel.distanceFromCityCenter)
        // The formatted distance is inserted into the localized city-centre sentence.
        distanceTextView.text = stringResources.formatString(R.string.key_place_detail_nearbydistancefromcitycenter, distanceText)

        ratingView.hotelRatingLabel = viewModel.ratingDescription
        ratingView.hotelRatingValue = viewModel.ratingValue
        starRating.rating = viewModel.stars.toFloat()

        // A new listener is set on every bind and replaces the one from the card's previous model.
        view.setOnClickListener(HotelClickListener(hotelClicked))
    }
}

/*
 * Fills one trip card from an itinerary: the names, a direct or non-direct flight label, the
 * formatted flight price and nightly accommodation price, a hero image loaded by Glide, and the
 * icon descriptions. Each of the three tappable regions calls the shared onClick with the
 * itinerary and a tab (FLIGHTS, HOTELS or DISCOVER), so the receiver knows which part of the card
 * was chosen. Views are looked up again on every bind.
 */
package net.brasaro.exploretrips.widget.tripadapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import net.brasaro.backpack.text.BpkText
import net.brasaro.exploretrips.widget.R
import net.brasaro.exploretrips.widget.model.ExploreTripsWidgetItinerary
import net.brasaro.exploretrips.widget.recommendation.ExploreTab
import net.brasaro.shell.localization.manager.CurrencyFormatter

internal class ExploreTripViewHolder(
    private val rootView: View,
    private val currencyFormatter: CurrencyFormatter,
    private val onClick: (ExploreTripsWidgetItinerary, ExploreTab) -> Unit
) : RecyclerView.ViewHolder(rootView) {
    fun bind(itinerary: ExploreTripsWidgetItinerary?) {
        // A null itinerary skips all binding, so a recycled holder keeps the texts, image and
        // listeners it last had.
        itinerary?.let {
            rootView.findViewById<BpkText>(R.id.destinationName)!!.text = itinerary.destinationName
            rootView.findViewById<BpkText>(R.id.countryLabel)!!.text = itinerary.countryName

            rootView.findViewById<BpkText>(R.id.flightType)!!.text = if (itinerary.flight.isDirect) {
                rootView.context.getString(R.string.key_label_appexplore_flight_type_direct)
            } else {
                rootView.context.getString(R.string.key_label_appexplore_flight_type_non_direct)
            }

            val averageStars = "3" // Fixed star rating shown for every trip
            rootView.findViewById<BpkText>(R.id.accommodationType)!!.text = rootView.context
                .getString(R.string.key_label_appexplore_average_stars)
                .replace("{STARS}", averageStars)

            val flightPrice = currencyFormatter.getLocalizedCurrency(itinerary.flight.price, true, 0)

            // The template's literal {PRICE} token is swapped in with String.replace, whereas the
            // nightly price below is passed as a getString format argument instead.
            rootView.findViewById<BpkText>(R.id.flightPrice)!!.text = rootView.context
                .getString(R.string.key_label_appexplore_flights_price_from)
                .replace("{PRICE}", flightPrice)

            val accommodationPrice =
                currencyFormatter.getLocalizedCurrency(itinerary.accommodation.price, true, 0)

            rootView.findViewById<BpkText>(R.id.accommodationPrice)!!.text = rootView.context
                .getString(R.string.key_hdb_amount_per_night, accommodationPrice)

            // The placeholder drawable shows until the download finishes, and then the view
            // cross-fades to the loaded image.
            rootView.findViewById<ImageView>(R.id.tripHeroImage)!!.let { imageView ->
                Glide.with(imageView)
                    .load(itinerary.imageUrl)
                    .placeholder(R.drawable.ic_trip_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
            val flightsDrawable = rootView.findViewById<ImageView>(R.id.flightsIcon)!!.drawable
            // Auto-mirroring flips the icon horizontally when the layout runs right-to-left.
            flightsDrawable.isAutoMirrored = true
            rootView.findViewById<ImageView>(R.id.flightsIcon)!!.contentDescription =
                rootView.context.getString(R.string.key_label_appexplore_flight_icon)

            val accommodationDrawable = rootView.findViewById<ImageView>(R.id.accommodationIcon)!!.drawable
            accommodationDrawable.isAutoMirrored = true
            rootView.findViewById<ImageView>(R.id.accommodationIcon)!!.contentDescription =
                rootView.context.getString(R.string.key_label_appexplore_accommodation_icon)

            // Listeners are set again on every bind, so each lambda captures the itinerary
            // currently shown rather than one from an earlier position.
            rootView.findViewById<View>(R.id.flightsContainer)!!.setOnClickListener {
                onClick(itinerary, ExploreTab.FLIGHTS)
            }

            rootView.findViewById<View>(R.id.accommodationContainer)!!.setOnClickListener {
                onClick(itinerary, ExploreTab.HOTELS)
            }

            rootView.findViewById<View>(R.id.findOutMoreAbout)!!.setOnClickListener {
                onClick(itinerary, ExploreTab.DISCOVER)
            }

            // The same findOutMoreAbout view is both the DISCOVER click target above and this text
            // label; its {ORIGIN} token is filled with the destination name.
            rootView.findViewById<BpkText>(R.id.findOutMoreAbout)!!.text = rootView.context
                .getString(R.string.key_label_appexplore_find_out_more)
                .replace("{ORIGIN}", itinerary.destinationName)
        }
    }
}

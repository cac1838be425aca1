/*
 * Shows nearby places in a RecyclerView, one cell_nearby_place card per place. setItems replaces
 * the whole list and refreshes every card. onBindViewHolder fills a card from the place at its
 * position: Glide loads the image with centre crop and 3 dp rounded corners, TopicStarSpan builds
 * the star text, and the price and tribe labels are set and then shown or hidden for each item.
 * Tapping a card passes its place to clickListener.
 */
package net.brasaro.app.presentation.destination.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import net.brasaro.app.entity.destination.DestinationNearbyList
import net.brasaro.app.entity.destination.DestinationNearbyPlace
import net.brasaro.app.presentation.topic.util.TopicStarSpan
import net.brasaro.go.R
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.utilities.UiUtil

class DestinationGridAdapter(private val localizationManager: LocalizationManager,
                             val clickListener: (DestinationNearbyPlace) -> Unit) : RecyclerView.Adapter<DestinationGridAdapter.PlaceViewHolder>() {

    /**
     * The adapter owns this list; setItems copies elements into it rather than keeping the
     * caller's list.
     */
    private var items: MutableList<DestinationNearbyPlace> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_nearby_place, parent, false)

        return PlaceViewHolder(itemView)
    }

    override fun getItemCount() = items.size

    /**
     * Every view this method touches is reset on each bind, because recycled cards keep whatever
     * the previous place left in them.
     */
    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val item = items[position]

        holder.itemView.apply {
            Glide.with(holder.itemView.context)
                    .load(item.imageUrl)
                    .apply(RequestOptions()
                            .centerCrop()
                            .transform(RoundedCorners(UiUtil.dpToPx(3, context))))
                    .into(this.findViewById<ImageView>(R.id.topicImage)!!)

            this.findViewById<TextView>(R.id.topicName)!!.text = item.name
            this.findViewById<GoTextView>(R.id.topicRatingBar)!!.text = TopicStarSpan.buildRatingStars(context,
                    item.userAvgRating, 18)
            // The review count is wrapped in brackets, so 12 reviews shows as "(12)".
            this.findViewById<GoTextView>(R.id.topicNumReviews)!!.text = "(${item.reviewCount})".format()

            // A range of zero or less clears the text instead of showing four faded symbols.
            if (item.userPriceRange > 0) {
                val currency = localizationManager.selectedCurrency.symbol
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.topicPriceFaded))
                // The span start multiplies by currency.length, so symbols longer than one
                // character still fade as whole symbols; with "kr" and range 1, the fade starts at
                // index 2.
                val priceText = SpannableString(currency + currency + currency + currency)

                // The span starts after userPriceRange symbols, so the first userPriceRange symbols keep
                // the normal colour and the rest are faded. With range 2 and symbol "£", "££££"
                // shows two plain and two faded.
                priceText.setSpan(colorSpan, item.userPriceRange * currency.length, priceText.toString().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                this.findViewById<GoTextView>(R.id.topicPriceIndicator)!!.text = priceText
            } else {
                this.findViewById<GoTextView>(R.id.topicPriceIndicator)!!.text = ""
            }

            // don't show price if not a restaurant
            val isRestaurant = item.type == "Restaurant"
            // Visibility is decided after the text is set, so a non-restaurant gets its price text
            // filled but hidden.
            this.findViewById<GoTextView>(R.id.topicPriceIndicator)!!.visibility =
                    if (isRestaurant) View.VISIBLE else View.GONE

            // Both badges are hidden first, so a recycled card for a place with fewer tribes does
            // not keep the previous place's labels.
            this.findViewById<View>(R.id.topicFirstTribe)!!.visibility = View.INVISIBLE
            this.findViewById<View>(R.id.topicSecondTribe)!!.visibility = View.INVISIBLE

            // The second badge needs at least two tribes; with exactly one tribe, only the first
            // badge below becomes visible.
            if (item.topTribes.size > 1) {
                this.findViewById<View>(R.id.topicSecondTribe)!!.findViewById<GoTextView>(R.id.reviewTribe)!!.text =
                        item.topTribes[1].shortName
                this.findViewById<View>(R.id.topicSecondTribe)!!.visibility = View.VISIBLE
            }

            if (!item.topTribes.isEmpty()) {
                this.findViewById<View>(R.id.topicFirstTribe)!!.findViewById<GoTextView>(R.id.reviewTribe)!!.text =
                        item.topTribes[0].shortName
                this.findViewById<View>(R.id.topicFirstTribe)!!.visibility = View.VISIBLE
            }

            // The listener captures this bind's item, so rebinding the card replaces it with the
            // new place.
            this.setOnClickListener {
                clickListener.invoke(item)
            }
        }
    }

    /**
     * Clearing before adding means the adapter holds only the latest list; notifyDataSetChanged
     * redraws every card without item animations.
     */
    fun setItems(destinationNearbyList: DestinationNearbyList) {
        this.items.clear()
        this.items.addAll(destinationNearbyList.nearbyList)
        notifyDataSetChanged()
    }

    /**
     * Holds only the root view; onBindViewHolder looks its children up by id on every bind.
     */
    class PlaceViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

/*
 * Shows one place row, or the loading placeholder that shares its layout. bind first restores the
 * content and fills name, subtitle and quote through bindPlaceDetails, then shows or hides
 * weather, sets the click behaviour, adjusts the layout for a missing subtitle and finally colours
 * text for the disabled state. Because holders are recycled, views are set on both branches of
 * each choice, and the order matters: later steps override visibility chosen by earlier ones.
 */
package net.brasaro.tripplanning.dispatch

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import net.brasaro.backpack.text.BpkText
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.placesearch.state.ListItem

class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * loadingView and the item container are alternatives; showLoading and bindPlaceDetails each
     * show one and hide the other.
     */
    private val loadingView: View = itemView.findViewById<View>(R.id.place_selection_loading)!!
    private val item: View = itemView.findViewById<View>(R.id.place_selection_item)!!
    private val placeNameText: BpkText = itemView.findViewById<BpkText>(R.id.place_selection_place)!!
    private val areaText: TextView = itemView.findViewById<TextView>(R.id.place_selection_area)!!
    private val temperatureText: TextView = itemView.findViewById<TextView>(R.id.place_selection_temperature)!!
    private val priceText: TextView = itemView.findViewById<TextView>(R.id.place_selection_price)!!
    private val lastSeenPriceText: TextView =
        itemView.findViewById<TextView>(R.id.place_selection_last_seen_price)!!
    private val weatherImage: ImageView = itemView.findViewById<ImageView>(R.id.place_selection_weather_image)!!

    fun bind(
        item: ListItem.Place,
        searchQuery: String,
        itemClickListener: (ListItem.Place) -> Unit
    ) {
        bindPlaceDetails(item, searchQuery)

        item.weather?.let {
            temperatureText.text = it.text
            temperatureText.visibility = View.VISIBLE
            // The request is tied to itemView, so it follows that view's lifecycle, and a rebind
            // loading into weatherImage replaces any earlier load.
            Glide.with(itemView)
                .load(it.iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(weatherImage)

            weatherImage.visibility = View.VISIBLE
        } ?: run {
            temperatureText.visibility = View.GONE
            weatherImage.visibility = View.GONE
        }

        // Disabled places get no click handler and show disabledText in the price slot, overriding
        // the quote set by bindPlaceDetails; lastSeenPriceText keeps whatever that step chose.
        if (!item.disabled) {
            itemView.setOnClickListener {
                itemClickListener(item)
            }
        } else {
            itemView.setOnClickListener(null)
            priceText.visibility = View.VISIBLE
            priceText.text = item.disabledText
        }

        // Without a subtitle the weather views are hidden even when weather was set above, and the
        // name is centred vertically instead of sitting at the top.
        if (item.subtitle.isNullOrEmpty()) {
            areaText.visibility = View.GONE
            placeNameText.gravity = Gravity.CENTER_VERTICAL
            temperatureText.visibility = View.GONE
            weatherImage.visibility = View.GONE
        } else {
            areaText.visibility = View.VISIBLE
            placeNameText.gravity = Gravity.TOP
        }

        applyTextColors(item.disabled)
    }

    fun showLoading() {
        item.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
    }

    /**
     * Disabled rows drop each text one step: name and price go from primary to secondary,
     * temperature from secondary to tertiary.
     */
    private fun applyTextColors(isDisabled: Boolean) {
        val colorRes = if (isDisabled) {
            R.color.bpkTextSecondary
        } else {
            R.color.bpkTextPrimary
        }

        temperatureText.setTextColor(ContextCompat.getColor(itemView.context, if (isDisabled) {
            R.color.bpkTextTertiary
        } else {
            R.color.bpkTextSecondary
        }
        ))

        val textColor = ContextCompat.getColor(itemView.context, colorRes)
        placeNameText.setTextColor(textColor)
        priceText.setTextColor(textColor)
    }

    private fun bindPlaceDetails(item: ListItem.Place, searchQuery: String) {

        // Reset needed because this holder may last have shown the loading state.
        loadingView.visibility = View.GONE
        this.item.visibility = View.VISIBLE

        placeNameText.text = item.title
        // Runs after the text is set, since highlighting rewrites whatever text the view currently
        // holds.
        placeNameText.highlightText(searchQuery)

        if (!item.subtitle.isNullOrEmpty()) {
            areaText.text = item.subtitle
            areaText.visibility = View.VISIBLE
        } else {
            areaText.visibility = View.GONE
        }

        if (!item.quote.isNullOrEmpty()) {
            priceText.text = item.quote
            priceText.visibility = View.VISIBLE
            lastSeenPriceText.visibility = View.VISIBLE
        } else {
            priceText.visibility = View.GONE
            lastSeenPriceText.visibility = View.GONE
        }

    }
}

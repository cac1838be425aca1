/*
 * Fills one itinerary row with destination, price and temperature text, plus a weather icon that
 * Glide loads with a cross-fade.
 */
package net.brasaro.spacetravel.itinerarylist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import net.brasaro.spacetravel.R
import net.brasaro.spacetravel.entity.Itinerary2 as Itinerary

class ItineraryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * A null itinerary blanks each text and gives Glide a null model. Each lookup is asserted
     * non-null, so the item layout must contain all four ids, and the lookups run again on every
     * bind.
     */
    fun bind(itinerary: Itinerary?) {
        val destinationText = view.findViewById<TextView>(R.id.destination)!!
        destinationText.text = itinerary?.destination

        val priceText = view.findViewById<TextView>(R.id.price)!!
        priceText.text = itinerary?.price

        val temperatureText = view.findViewById<TextView>(R.id.temperature)!!
        temperatureText.text = itinerary?.weatherInfo?.temperature

        val weatherIcon = view.findViewById<ImageView>(R.id.weather_image)!!
        Glide.with(weatherIcon).load(itinerary?.weatherInfo?.weatherIconUrl).transition(DrawableTransitionOptions.withCrossFade()).into(weatherIcon)
    }
}

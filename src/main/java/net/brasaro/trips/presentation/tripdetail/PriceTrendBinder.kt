/*
 * Binds a price and its trend line into a price group that sits inside another row's layout.
 * PriceViewHolder finds the four views, and bindPrice fills them from a PriceViewModel and an
 * optional PriceTrendViewModel. The trend model gives its color and icon as string keys, which the
 * private extension functions map to resource ids.
 */
package net.brasaro.trips.presentation.tripdetail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.trips.R
import net.brasaro.trips.presentation.viewmodel.PriceTrendViewModel
import net.brasaro.trips.presentation.viewmodel.itinerary.PriceViewModel

class PriceTrendBinder {

    /**
     * A null price hides the price group. A null trend still sets the price but leaves the
     * trend color, icon and text as they were.
     */
    fun bindPrice(price: PriceViewModel?, priceTrend: PriceTrendViewModel?, holder: PriceViewHolder) {
        if (price != null) {
            with(holder) {
                priceGroup.isVisible = true
                priceTrend?.also {
                    // One resolved color tints both the text and the icon, so they always match; a
                    // trendColor of red gives both the red price-trend color.
                    val color = ContextCompat.getColor(updatedTimeIcon.context, it.trendColor().getTrendColor())
                    holder.updatedTimeView.setTextColor(color)
                    holder.updatedTimeIcon.setColorFilter(color)
                    holder.updatedTimeIcon.setImageDrawable(
                        ContextCompat.getDrawable(updatedTimeIcon.context, it.trendIcon().getTrendIcon())
                    )
                    holder.updatedTimeView.text = it.text()
                }
                holder.priceView.text = price.priceFormatted
            }
        } else {
            holder.priceGroup.isVisible = false
        }
    }

    @ColorRes
    private fun String.getTrendColor(): Int {
        // An unknown key falls back to bpkTextSecondary, the same result as text_secondary_color.
        return when (this) {
            "red" -> R.color.trips_flight_card_price_trend_red
            "green" -> R.color.trips_flight_card_price_trend_green
            "text_secondary_color" -> R.color.bpkTextSecondary
            else -> R.color.bpkTextSecondary
        }
    }

    @DrawableRes
    private fun String.getTrendIcon(): Int {
        // Any key not listed, an empty string included, falls back to the steady-trend icon, as
        // trend--steady does.
        return when (this) {
            "time" -> R.drawable.bpk_time
            "trend" -> R.drawable.bpk_trend
            "trend--down" -> R.drawable.bpk_trend__down
            "trend--steady" -> R.drawable.bpk_trend__steady
            else -> R.drawable.bpk_trend__steady
        }
    }

    class PriceViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val priceGroup: ConstraintLayout = rootView.findViewById(R.id.price_group)!!
        val updatedTimeView: TextView = rootView.findViewById(R.id.updated_time)!!
        val updatedTimeIcon: ImageView = rootView.findViewById(R.id.updated_time_icon)!!
        val priceView: TextView = rootView.findViewById(R.id.price)!!
    }
}

/*
 * Maps each price level to its calendar colour, from green for low to red for high, with its own
 * colour for no price.
 */
package net.brasaro.tripplanning.di.destination

import android.content.Context
import androidx.core.content.ContextCompat
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.entity.PriceLevel

class PriceCategoryColorMapper(private val context: Context) : (PriceLevel) -> Int {
    override fun invoke(category: PriceLevel): Int {
        // This when is an exhaustive expression over PriceLevel with no else, so any new level
        // needs a colour here to compile.
        val colorResource = when (category) {
            PriceLevel.LOW -> R.color.trip_planning_price_calendar_green
            PriceLevel.MEDIUM -> R.color.trip_planning_price_calendar_yellow
            PriceLevel.HIGH -> R.color.trip_planning_price_calendar_red
            PriceLevel.NO_PRICE -> R.color.trip_planning_price_calendar_no_data
        }
        return ContextCompat.getColor(context, colorResource)
    }
}

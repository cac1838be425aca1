/*
 * Maps every price level to the one bpkBackground colour, for use wherever a (PriceLevel) -> Int
 * colour mapper is expected.
 */
package net.brasaro.tripplanning.di.destination

import android.content.Context
import androidx.core.content.ContextCompat
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.entity.PriceLevel

class BackgroundColorMapper(private val context: Context) : (PriceLevel) -> Int {
    override fun invoke(category: PriceLevel): Int {
        return ContextCompat.getColor(context, R.color.bpkBackground)
    }
}

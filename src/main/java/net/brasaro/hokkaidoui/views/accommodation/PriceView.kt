/*
 * Displays a hotel price block. init inflates the layout once, and each bind copies three
 * preformatted texts from HotelPriceUiModel into its text views, replacing what the previous call
 * wrote.
 */
package net.brasaro.hokkaidoui.views.accommodation

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.HotelPriceUiModel

class PriceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {

    init {
        inflate(context, R.layout.hokkaido_accommodation_price_view, this)
    }

    /**
     * AccommodationView.bind calls this for each row. Every lookup asserts non-null, so the layout
     * must contain all three ids.
     */
    fun bind(priceUiModel: HotelPriceUiModel) {
        findViewById<BpkText>(R.id.pricesCount)!!.text = priceUiModel.pricesCountText
        findViewById<BpkText>(R.id.nightsCount)!!.text = priceUiModel.nightsCountText
        findViewById<BpkText>(R.id.fullPrice)!!.text = priceUiModel.formattedPrice
    }
}

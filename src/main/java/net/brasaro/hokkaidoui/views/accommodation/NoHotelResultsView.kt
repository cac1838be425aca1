/*
 * Shows a fixed empty-results screen: init inflates its layout, then loads a hotel banner drawable
 * into the child with id image. That id must be in the layout, or the non-null assertion throws.
 */
package net.brasaro.hokkaidoui.views.accommodation

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.views.common.DrawableImageView

class NoHotelResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.hokkaido_view_no_hotel_results, this)
        findViewById<DrawableImageView>(R.id.image)!!.loadImageResource(
            R.drawable.hokkaido_hotel_banner)
    }
}

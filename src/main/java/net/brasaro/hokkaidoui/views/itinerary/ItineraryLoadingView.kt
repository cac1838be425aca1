/*
 * Shows placeholders for an itinerary while it loads. The layout is inflated in init, then
 * showLegsLoading fills the leg container with one placeholder row per expected leg and shows the
 * fare-info placeholder only for a single leg.
 */
package net.brasaro.hokkaidoui.views.itinerary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.hokkaidoui.R

class ItineraryLoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null,
    defStylesAttr: Int = 0
): ConstraintLayout(context,attributeSet,defStylesAttr){
    init {
        inflate(context, R.layout.hokkaido_itinerary_loading_view,this)
        showLegsLoading()
    }

    fun showLegsLoading(legCount: Int = 1) {
        // For example, a legCount of 2 hides fareInfoLoading, and a legCount of 0 or less adds no
        // rows and also hides it.
        findViewById<View>(R.id.fareInfoLoading)!!.visibility = if (legCount == 1) VISIBLE else GONE
        findViewById<LinearLayout>(R.id.legs_loading_view)!!.apply {
            // Clearing first means that repeated calls replace the rows instead of adding to them.
            removeAllViews()
            for (i in 0 until legCount){
                addView(inflate(context, R.layout.hokkaido_leg_loading_view, null))
            }
        }
    }
}

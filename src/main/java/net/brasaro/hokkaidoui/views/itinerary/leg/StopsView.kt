/*
 * Shows the stops text in bpkTextPrimary when the model is marked best, and in bpkSystemRed
 * otherwise.
 */
package net.brasaro.hokkaidoui.views.itinerary.leg

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.StopsUiModel

class StopsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStylesAttr: Int = 0
) : BpkText(context, attributeSet, defStylesAttr) {

    init {
        textStyle = 1
        setTextColor(ContextCompat.getColor(context, R.color.bpkTextPrimary))
    }

    fun setUiModel(stopsUiModel: StopsUiModel) {
        setText(stopsUiModel.stops)
        // Both branches set a colour, so a view rebound from a non-best model to a best one does
        // not keep the red.
        if (!stopsUiModel.isBest) {
            setTextColor(ContextCompat.getColor(context, R.color.bpkSystemRed))
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.bpkTextPrimary))
        }
    }
}

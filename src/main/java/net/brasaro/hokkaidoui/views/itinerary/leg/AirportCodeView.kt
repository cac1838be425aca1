/*
 * Shows an airport code in the secondary text colour, and fills the background with bpkErfoud only
 * when the model marks the code as highlighted.
 */
package net.brasaro.hokkaidoui.views.itinerary.leg

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.AirportCodeUiModel

class AirportCodeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : BpkText(context, attributeSet, defStylesAttr) {

    init {
        textStyle = 0
        setTextColor(ContextCompat.getColor(context, R.color.bpkTextSecondary))
    }

    fun setUiModel(airportCodeUiModel: AirportCodeUiModel) {
        setText(airportCodeUiModel.code)
        if (airportCodeUiModel.isHighlighted) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.bpkErfoud))
        } else {
            // Clearing the background matters because rows are recycled and rebound. Without it, a
            // highlight from an earlier model would stay on a code that is not highlighted.
            background = null
        }
    }
}

package net.brasaro.hokkaidoui.views.itinerary.leg

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.TimeUiModel

/**
 * Departure and arrival times plus a day offset, inflated from a layout. Child views are looked up
 * on each bind.
 */
class TimeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {

    init {
        inflate(context, R.layout.hokkaido_time_view, this)
    }

    fun setUiModel(timeUiModel: TimeUiModel) {
        findViewById<TextView>(R.id.leg_time_departure)!!.text = timeUiModel.departureTime
        findViewById<TextView>(R.id.leg_time_arrival)!!.text = timeUiModel.arrivalTime
        // Signed day offset, e.g. "+1" for an arrival on the next day
        if (timeUiModel.daysDelta != 0) {
            // "%+d" forces a sign, so 1 prints "+1" and -1 prints "-1". Zero clears the offset.
            findViewById<TextView>(R.id.leg_time_superscript)!!.text = String.format("%+d", timeUiModel.daysDelta)
        } else {
            findViewById<TextView>(R.id.leg_time_superscript)!!.text = ""
        }
    }
}

/*
 * Shows departure and arrival times from a layout inflated in the constructor. A signed day offset
 * appears as a superscript beside them. Each bindTime call overwrites all three texts.
 */
package net.brasaro.hokkaido.ui.views.itinerary.leg

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.hokkaido.R
import net.brasaro.hokkaidoui.model.TimeUiModel

class TimeView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        inflate(context, R.layout.hokkaido_time_view, this)
    }

    fun bindTime(timeUiModel: TimeUiModel) {
        // The children are looked up with findViewById on every bind because no references to them
        // are kept.
        this.findViewById<TextView>(R.id.leg_time_departure).text = timeUiModel.departure
        this.findViewById<TextView>(R.id.leg_time_arrival).text = timeUiModel.arrival
        // With a zero offset the superscript is cleared.
        if (timeUiModel.dayOffset != 0) {
            // The "%+d" format always prints a sign. An offset of 1 gives "+1" and an offset of -1
            // gives "-1".
            this.findViewById<TextView>(R.id.leg_time_superscript).text = String.format("%+d", timeUiModel.dayOffset)
        } else {
            this.findViewById<TextView>(R.id.leg_time_superscript).text = ""
        }
    }
}

package net.brasaro.hokkaido.ui.views.itinerary.leg

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import net.brasaro.hokkaido.R
import net.brasaro.hokkaidoui.model.AirportCodeUiModel
import net.brasaro.shell.ui.view.GoBpkTextView

class AirportCodeView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GoBpkTextView(context, attributeSet, defStyleAttr) {

    /**
     * Style and colour are set once here. Binding only changes the text and the background, which
     * is set when highlighted and cleared otherwise.
     */
    init {
        setTextStyle(0)
        setTextColor(ContextCompat.getColor(context, R.color.bpkTextSecondary))
    }

    fun bindAirportCode(airportCodeUiModel: AirportCodeUiModel) {
        text = airportCodeUiModel.code

        if (airportCodeUiModel.highlighted) {
            // The background is coloured only when the model marks the code as highlighted.
            setBackgroundColor(ContextCompat.getColor(context, R.color.bpkErfoud))
        } else {
            background = null
        }
    }

}

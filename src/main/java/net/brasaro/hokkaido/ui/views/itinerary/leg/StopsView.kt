/*
 * Shows a stops label that turns red for any non-direct route. The label uses the primary text
 * colour otherwise.
 */
package net.brasaro.hokkaido.ui.views.itinerary.leg

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import net.brasaro.hokkaido.R
import net.brasaro.hokkaidoui.model.StopsUiModel
import net.brasaro.shell.ui.view.GoBpkTextView

class StopsView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int = 0
) : GoBpkTextView(context, attributeSet, defStyleAttr) {

    init {
        setTextStyle(1)
        setTextColor(ContextCompat.getColor(context, R.color.bpkTextPrimary))
    }

    fun bindStops(stopsUiModel: StopsUiModel) {
        text = stopsUiModel.text

        // The else branch puts the primary colour back. Without it, a view bound first to a
        // non-direct model and then to a direct one would stay red.
        if (!stopsUiModel.direct) {
            setTextColor(ContextCompat.getColor(context, R.color.bpkSystemRed))
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.bpkTextPrimary))
        }
    }
}

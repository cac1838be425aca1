/*
 * Shows an accommodation price: init inflates the layout into this view once, and bind copies the
 * three strings of a PriceUiModel into their text views.
 */
package net.brasaro.hokkaido.ui.views.accommodation

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import net.brasaro.hokkaido.R
import net.brasaro.hokkaidoui.model.PriceUiModel
import net.brasaro.shell.ui.view.GoBpkTextView

class PriceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {
    init {
        ConstraintLayout.inflate(context, R.layout.hokkaido_accommodation_price_view, this)
    }

    /**
     * Each call finds the views again by id, so bind must run after init has inflated the layout;
     * a missing id would throw when its text is set.
     */
    fun bind(priceUiModel: PriceUiModel) {
        findViewById<GoBpkTextView>(R.id.pricesCount).text = priceUiModel.pricesCount
        findViewById<GoBpkTextView>(R.id.nightsCount).text = priceUiModel.nightsCount
        findViewById<GoBpkTextView>(R.id.fullPrice).text = priceUiModel.fullPrice

    }

}

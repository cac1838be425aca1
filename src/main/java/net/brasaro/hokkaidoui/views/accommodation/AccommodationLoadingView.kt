/*
 * Inflates a fixed loading layout into itself and has no binding methods, so it shows only what
 * that layout defines.
 */
package net.brasaro.hokkaidoui.views.accommodation

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import net.brasaro.hokkaidoui.R

class AccommodationLoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {

    init {
        inflate(context, R.layout.hokkaido_accommodation_loading_view, this)
    }
}

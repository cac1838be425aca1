package net.brasaro.shell.util.ui

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outlines a view as a rectangle with rounded corners, so its elevation shadow and clipping
 * follow the card shape.
 */
class RoundedOutlineProvider(private val radiusDp: Float = DEFAULT_RADIUS_DP) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, view.resources.displayMetrics)
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }

    private companion object {
        const val DEFAULT_RADIUS_DP = 6f
    }
}

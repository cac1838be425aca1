package net.brasaro.hokkaidoui.views.itinerary.content

import android.view.View

internal object LayoutDirectionUtils {

    /**
     * Returns true unless the [view]'s layout direction is right-to-left
     */
    fun isLtr(view: View): Boolean = isLayoutLtr(view)

    /**
     * Reads the configuration's direction, not the view's resolved direction.
     */
    @Suppress("DEPRECATION")
    private fun isLayoutLtr(view: View): Boolean =
            view.resources.configuration.layoutDirection != View.LAYOUT_DIRECTION_RTL
}

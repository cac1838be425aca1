package net.brasaro.backpack.calendar.model

import androidx.annotation.ColorInt

/**
 * How highlighted days are drawn.
 */
abstract class HighlightStyle {

    /**
     * Highlighted days are drawn on a background of this colour.
     */
    data class HighlightColor(@ColorInt val color: Int) : HighlightStyle()
}

package net.brasaro.go.util

import android.content.res.ColorStateList

/**
 * Colours for a RippleDrawable: the pressed colour while the view is pressed, the normal colour
 * otherwise.
 */
object RippleColors {

    @JvmStatic
    fun createColorStateList(normalColor: Int, pressedColor: Int): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
        intArrayOf(pressedColor, normalColor)
    )
}

package net.brasaro.backpack.util

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import net.brasaro.backpack.R
import net.brasaro.backpack.theme.ThemeColors

/**
 * Colours an app can tweak through its theme: bpkPrimary gives way to the theme's primary colour
 * (see [ThemeColors]). Every other colour is the resource's own.
 */
object AppTweaksModule {

    @JvmStatic
    @ColorInt
    fun getColor(view: View, @ColorRes colorRes: Int): Int {
        if (colorRes == R.color.bpkPrimary) {
            return ThemeColors.getPrimaryColor(view.context)
        }
        return ColorUtils.getColor(view.context, colorRes)
    }
}

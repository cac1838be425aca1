package net.brasaro.backpack.util

import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import net.brasaro.backpack.R

/**
 * Colours an app can tweak through its theme: the theme's bpkPrimaryColor, when set, stands in
 * for bpkPrimary. Every other colour is the resource's own.
 */
object AppTweaksModule {

    @JvmStatic
    @ColorInt
    fun getColor(view: View, @ColorRes colorRes: Int): Int {
        if (colorRes == R.color.bpkPrimary) {
            val typedValue = TypedValue()
            if (view.context.theme.resolveAttribute(R.attr.bpkPrimaryColor, typedValue, true) &&
                typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT
            ) {
                return typedValue.data
            }
        }
        return ColorUtils.getColor(view.context, colorRes)
    }
}

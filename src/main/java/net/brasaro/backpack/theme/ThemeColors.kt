/*
 * Resolves the design system's primary colour from the current theme.
 */
package net.brasaro.backpack.theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import net.brasaro.backpack.R

object ThemeColors {

    /**
     * The theme's bpkPrimaryColor when the theme sets one, otherwise the bpkPrimary colour.
     */
    @JvmStatic
    @ColorInt
    fun getPrimaryColor(context: Context): Int {
        val typedValue = TypedValue()
        // With resolveRefs true, a reference to a plain colour resolves to its colour int; a
        // colour state list or any non-colour value falls outside the range and gets the fallback.
        if (context.theme.resolveAttribute(R.attr.bpkPrimaryColor, typedValue, true) &&
            typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
            typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) {
            return typedValue.data
        }
        return ContextCompat.getColor(context, R.color.bpkPrimary)
    }
}

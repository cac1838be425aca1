package net.brasaro.backpack.util

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorUtils {

    /**
     * The colour of colorRes, resolved with the context's theme.
     */
    @JvmStatic
    @ColorInt
    fun getColor(context: Context, @ColorRes colorRes: Int): Int =
        ContextCompat.getColor(context, colorRes)

    /**
     * The colour parsed by Color.parseColor, or null when value is null, empty or not a colour
     * string that Color.parseColor accepts.
     */
    @JvmStatic
    fun parseColorOrNull(value: String?): Int? =
        try {
            value?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
}

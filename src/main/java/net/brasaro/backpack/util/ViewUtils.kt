package net.brasaro.backpack.util

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

object ViewUtils {

    /**
     * The colour of colorRes, resolved with the view's context.
     */
    @JvmStatic
    @ColorInt
    fun getColor(view: View, @ColorRes colorRes: Int): Int =
        ColorUtils.getColor(view.context, colorRes)
}

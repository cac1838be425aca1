package net.brasaro.backpack.dialog

import android.content.Context
import net.brasaro.backpack.R

/**
 * Size of the round dialog icon, with the white ring drawn around it.
 */
internal class IconDimensions(private val context: Context) {

    fun size(): Int = context.resources.getDimensionPixelSize(R.dimen.bpk_dialog_icon_size)

    /**
     * Half the size, so the icon is a circle.
     */
    fun cornerRadius(): Float = size() / 2f

    fun strokeWidth(): Float = context.resources.getDimension(R.dimen.bpkBorderSizeXl)
}

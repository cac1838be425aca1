/*
 * Holds a chip's four configurable colours, plus fixed selected and disabled text colours, and
 * turns them into a StateListDrawable background and a ColorStateList text colour. Subclasses pass
 * the colours to the constructor and may override backgroundDrawable, reusing roundedRect for each
 * shape. The colour properties are var and are read each time a builder is called, so changing one
 * affects only drawables and lists built after the change.
 */
package net.brasaro.backpack.chip.internal

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import net.brasaro.backpack.R

/**
 * The colours of a chip in its default, selected and disabled states, and the background and
 * text colours built from them.
 */
abstract class ChipStyle(
    protected val context: Context,
    @ColorInt var backgroundColor: Int,
    @ColorInt var textColor: Int,
    @ColorInt var selectedBackgroundColor: Int,
    @ColorInt var disabledBackgroundColor: Int
) {

    /**
     * Half the chip height, so the ends are fully round; a 32px height would give a 16px radius.
     */
    protected val cornerRadius: Float = context.resources.getDimension(R.dimen.bpk_chip_height) / 2

    @ColorInt
    protected val selectedTextColor: Int = ContextCompat.getColor(context, R.color.bpkWhite)

    @ColorInt
    protected val disabledTextColor: Int = ContextCompat.getColor(context, R.color.bpkSkyGrayTint04)

    /**
     * A background for each state; the disabled one wins over the selected one.
     */
    open fun backgroundDrawable(): Drawable = StateListDrawable().apply {
        // StateListDrawable picks the first matching state set, so this order makes a chip that is
        // both disabled and selected show the disabled background.
        addState(intArrayOf(-android.R.attr.state_enabled), roundedRect(disabledBackgroundColor))
        addState(intArrayOf(android.R.attr.state_selected), roundedRect(selectedBackgroundColor))
        addState(intArrayOf(), roundedRect(backgroundColor))
    }

    /**
     * Same state order as the background, so the text and the fill switch together.
     */
    open fun defaultTextColor(): ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        ),
        intArrayOf(disabledTextColor, selectedTextColor, textColor)
    )

    protected fun roundedRect(@ColorInt color: Int, @ColorInt strokeColor: Int? = null): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = this@ChipStyle.cornerRadius
            setColor(color)
            // Only shapes given a stroke colour get an outline, with the small border size as its
            // width.
            if (strokeColor != null) {
                setStroke(context.resources.getDimensionPixelSize(R.dimen.bpkBorderSizeSm), strokeColor)
            }
        }
}

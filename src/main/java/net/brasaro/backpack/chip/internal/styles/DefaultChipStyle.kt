/*
 * Supplies ChipStyle with colours read from the BpkChip styled attributes, falling back to
 * Backpack colour resources for any attribute that is not set. readColor runs once per colour
 * before the superclass is built, so it lives in the companion and needs no instance.
 * OutlineChipStyle reuses it with its own fallbacks.
 */
package net.brasaro.backpack.chip.internal.styles

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import net.brasaro.backpack.R
import net.brasaro.backpack.chip.internal.ChipStyle

/**
 * A filled chip. Its colours come from the BpkChip attributes, then from the Backpack colours.
 */
class DefaultChipStyle(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ChipStyle(
    context,
    readColor(context, attrs, defStyleAttr, R.styleable.BpkChip_chipBackgroundColor, R.color.bpkSkyGrayTint07),
    readColor(context, attrs, defStyleAttr, R.styleable.BpkChip_chipTextColor, R.color.bpkTextPrimary),
    readColor(context, attrs, defStyleAttr, R.styleable.BpkChip_chipSelectedBackgroundColor, R.color.bpkPrimary),
    readColor(context, attrs, defStyleAttr, R.styleable.BpkChip_chipDisabledBackgroundColor, R.color.bpkSkyGrayTint06)
) {

    internal companion object {
        fun readColor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, index: Int, defaultColorRes: Int): Int {
            // Obtains and recycles the attribute array on each call, so four times per chip.
            // recycle sits in finally, so the array is released even if getColor throws.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BpkChip, defStyleAttr, 0)
            try {
                return typedArray.getColor(index, ContextCompat.getColor(context, defaultColorRes))
            } finally {
                typedArray.recycle()
            }
        }
    }
}

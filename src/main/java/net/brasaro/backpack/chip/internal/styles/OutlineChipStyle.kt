/*
 * Builds a chip whose background falls back to transparent, reading the same BpkChip attributes
 * through DefaultChipStyle.readColor. Only the default background state differs from the base
 * class: it is stroked in the text colour, so the outline matches the label.
 */
package net.brasaro.backpack.chip.internal.styles

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import net.brasaro.backpack.R
import net.brasaro.backpack.chip.internal.ChipStyle

/**
 * A chip drawn as an outline in its text colour until it is selected or disabled, when it is
 * filled like the default chip.
 */
class OutlineChipStyle(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ChipStyle(
    context,
    DefaultChipStyle.readColor(context, attrs, defStyleAttr, R.styleable.BpkChip_chipBackgroundColor, android.R.color.transparent),
    DefaultChipStyle.readColor(context, attrs, defStyleAttr, R.styleable.BpkChip_chipTextColor, R.color.bpkTextPrimary),
    DefaultChipStyle.readColor(context, attrs, defStyleAttr, R.styleable.BpkChip_chipSelectedBackgroundColor, R.color.bpkPrimary),
    DefaultChipStyle.readColor(context, attrs, defStyleAttr, R.styleable.BpkChip_chipDisabledBackgroundColor, R.color.bpkSkyGrayTint06)
) {

    /**
     * Same order as the base class: disabled first, then selected, both filled with no stroke. As
     * a result, only an enabled chip that is not selected shows the outline.
     */
    override fun backgroundDrawable(): Drawable = StateListDrawable().apply {
        addState(intArrayOf(-android.R.attr.state_enabled), roundedRect(disabledBackgroundColor))
        addState(intArrayOf(android.R.attr.state_selected), roundedRect(selectedBackgroundColor))
        // Passing textColor as the stroke colour draws the outline; with the transparent fallback
        // fill, only the outline is visible.
        addState(intArrayOf(), roundedRect(backgroundColor, textColor))
    }
}

/*
 * Chip variant that wraps its context with the outline chip theme attribute and swaps in an
 * outline style for BpkChip's colours and background.
 */
package net.brasaro.backpack.chip

import android.content.Context
import android.util.AttributeSet
import net.brasaro.backpack.R
import net.brasaro.backpack.chip.internal.ChipStyle
import net.brasaro.backpack.chip.internal.styles.OutlineChipStyle
import net.brasaro.backpack.util.createContextThemeWrapper

class BpkOutlineChip @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BpkChip(createContextThemeWrapper(context, attrs, R.attr.bpkOutlineChipStyle), attrs, defStyleAttr) {

    /**
     * BpkChip calls this while initialising its own fields, before this class's constructor body
     * runs.
     */
    override fun createStyle(context: Context, attrs: AttributeSet?, defStyleAttr: Int): ChipStyle {
        return OutlineChipStyle(context, attrs, defStyleAttr)
    }
}

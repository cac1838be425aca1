/*
 * Builds an outline chip with white text on a transparent background. It uses wrap-content size
 * and equal small margins on all four sides, and is returned in a PillViewHolder with the click
 * action. Apart from the chip type and its colours, it follows the same steps as the other pill
 * factories.
 */
package net.brasaro.hokkaidoui.views.searchheader

import android.view.ViewGroup
import android.widget.LinearLayout
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.ContentUiModel

/**
 * Creates a pill with white text on a transparent background
 */
internal object TransparentPillFactory {
    fun create(parent: ViewGroup, onItemClickedAction: (position: Int, contentUiModel: ContentUiModel) -> Unit): PillViewHolder {
        val chip = net.brasaro.backpack.chip.BpkOutlineChip(parent.context)
        // ContextCompat.getColor turns the colour resource into an ARGB int using the chip
        // context's theme.
        chip.chipTextColor = (
            androidx.core.content.ContextCompat.getColor(chip.context, R.color.bpkWhite)
        )
        chip.chipBackgroundColor = (
            androidx.core.content.ContextCompat.getColor(chip.context, android.R.color.transparent)
        )


        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val margin = parent.context.resources.getDimension(R.dimen.bpkSpacingSm).toInt()
        lp.setMargins(margin, margin, margin, margin)
        chip.layoutParams = lp

        return PillViewHolder(
            chip,
            onItemClickedAction
        )
    }
}

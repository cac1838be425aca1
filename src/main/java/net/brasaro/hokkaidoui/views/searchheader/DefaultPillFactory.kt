/*
 * Builds the default pill: a wrap-content chip on the tertiary background colour. It is returned
 * in a PillViewHolder together with the click action, which receives a position and a model. Only
 * a left and a top margin are set.
 */
package net.brasaro.hokkaidoui.views.searchheader

import android.view.ViewGroup
import android.widget.LinearLayout
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.ContentUiModel

/**
 * Default implementation to create a pill
 */
internal object DefaultPillFactory {
    fun create(parent: ViewGroup, onItemClickedAction: (position: Int, contentUiModel: ContentUiModel) -> Unit): PillViewHolder {
        val chip = net.brasaro.backpack.chip.BpkChip(parent.context)
        chip.chipBackgroundColor = (
            androidx.core.content.ContextCompat.getColor(chip.context, R.color.bpkBackgroundTertiary)
        )

        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // getDimension returns pixels as a float, and toInt truncates, so 7.6 becomes 7.
        val wideMarginStart = chip.context.resources.getDimension(R.dimen.bpkSpacingSm).toInt()
        val longMarginStart = chip.context.resources.getDimension(R.dimen.bpkSpacingMd).toInt()
        // setMargins takes left, top, right, bottom. The medium spacing therefore goes on the left
        // and the small spacing on top, with none on the right or bottom.
        lp.setMargins(longMarginStart, wideMarginStart, 0, 0)
        chip.layoutParams = lp

        return PillViewHolder(
            chip,
            onItemClickedAction
        )
    }
}

/*
 * Builds a pill chip with the tertiary background colour and equal small margins on all four
 * sides. On Android M and later it also gets the theme's selectableItemBackground as its
 * foreground, for touch feedback. The chip is returned in a PillViewHolder with the click action.
 */
package net.brasaro.hokkaidoui.views.searchheader

import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.ContentUiModel

/**
 * Creates a selectable pill.
 */
internal object SelectablePillFactory {
    fun create(parent: ViewGroup, onItemClickedAction: (position: Int, contentUiModel: ContentUiModel) -> Unit): PillViewHolder {
        val pill = net.brasaro.backpack.chip.BpkChip(parent.context)
        // View.setForeground exists only from API 23 (M); before that only FrameLayout supports a
        // foreground, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val outValue = TypedValue()
            // With resolveRefs set to true, outValue.resourceId receives the drawable resource
            // that the theme attribute points to. That id is loaded on the next line.
            pill.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

            pill.foreground = androidx.appcompat.content.res.AppCompatResources.getDrawable(pill.context, outValue.resourceId)
        }
        pill.chipBackgroundColor = (androidx.core.content.ContextCompat.getColor(pill.context, R.color.bpkBackgroundTertiary))
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // getDimension gives a float pixel size, which toInt truncates. The same value is used for
        // left, top, right and bottom.
        val margin = parent.context.resources.getDimension(R.dimen.bpkSpacingSm).toInt()
        lp.setMargins(margin, margin, margin, margin)
        pill.layoutParams = lp

        return PillViewHolder(
            pill,
            onItemClickedAction
        )
    }
}

/*
 * A row that shows one option label with a marker icon, inflating its own layout into itself when
 * constructed. setOption replaces the label and restyles the row: selected rows show the icon with
 * emphasized bpkPrimary text, while unselected rows hide the icon and use normal weight with
 * bpkTextPrimary.
 */
package net.brasaro.hokkaidoui.views.selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R

class SelectableOptionView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {

    /**
     * Looked up lazily so the search runs after init has inflated the layout; a missing id throws
     * on first use.
     */
    private val optionView by lazy { findViewById<BpkText>(R.id.option)!! }
    private val iconView by lazy { findViewById<ImageView>(R.id.icon)!! }

    init {
        inflate(context, R.layout.hokkaido_selectable_option_view, this)
    }

    fun setOption(option: String, isSelected: Boolean) {
        optionView.text = option
        updateSelection(isSelected)
    }

    private fun updateSelection(isSelected: Boolean) {
        iconView.visibility = if (isSelected) View.VISIBLE else View.GONE

        if (isSelected) {
            optionView.setWeight(BpkText.Weight.EMPHASIZED)
            optionView.setTextColor(ContextCompat.getColor(context, R.color.bpkPrimary))
        } else {
            optionView.setWeight(BpkText.Weight.NORMAL)
            optionView.setTextColor(ContextCompat.getColor(context, R.color.bpkTextPrimary))
        }
    }
}

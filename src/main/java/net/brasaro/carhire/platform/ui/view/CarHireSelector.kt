/*
 * Shows one equal-width button per option from a nested adapter and rebuilds every button when the
 * adapter is assigned or calls notifyChanged. A click calls selectOption. It updates the adapter's
 * stored selection only if the adapter reports itself selectable. Either way it then passes the
 * clicked index to onOptionSelectListener. The adapter holds the selected index and a render
 * callback pointing back at this view, so a selection change triggers a full redraw.
 */
package net.brasaro.carhire.platform.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads
import net.brasaro.backpack.button.BpkButton
import net.brasaro.carhire.R

class CarHireSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    var adapter: CarHireSelectorAdapter? = null
        set(adapter) {
            field = adapter
            // Registering render as the callback lets a later notifyChanged redraw this view.
            // Assigning null skips this, and render then just clears the row.
            adapter?.setRenderCallback { render() }
            render()
        }
    var onOptionSelectListener: ((Int) -> Unit)? = null

    private class OptionClickListener internal constructor(
        private val index: Int,
        private val selector: CarHireSelector
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            selector.selectOption(index)
        }
    }

    private fun render() {
        // Views are removed before the null check so that clearing the adapter leaves an empty
        // row.
        removeAllViews()
        val adapter = adapter ?: return
        // With a count of 0, lastIndex is -1, the range 0..-1 is empty and no buttons are added.
        val lastIndex = adapter.getCount() - 1
        for (index in 0..lastIndex) {
            val button = createButton(
                adapter.getLabel(index),
                adapter.isEnabled(index),
                adapter.isSelected(index)
            )
            applyLayoutParams(button, index, lastIndex)
            button.setOnClickListener(OptionClickListener(index, this))
            addView(button)
        }
    }

    private fun applyLayoutParams(button: Button, index: Int, lastIndex: Int) {
        // A width of 0 with weight 1 splits the row equally, so three options each get a third.
        // The height is a fixed 100 pixels.
        val layoutParams = LinearLayout.LayoutParams(0, 100)
        layoutParams.weight = 1f
        // Only gaps between buttons get a margin; the last button gets 0 so there is no trailing
        // space.
        layoutParams.marginEnd =
            if (index != lastIndex) resources.getDimension(R.dimen.bpkSpacingMd).toInt() else 0
        button.layoutParams = layoutParams
    }

    private fun createButton(label: String, isEnabled: Boolean, isSelected: Boolean): Button {
        val layoutId =
            if (isSelected) R.layout.carhire_selector_selected_button else R.layout.carhire_selector_unselected_button
        // The inflated layout's root must be a BpkButton or the cast throws. The parent is null
        // because applyLayoutParams sets the params afterwards.
        val view = LayoutInflater.from(context)
            .inflate(layoutId, null) as BpkButton
        view.text = label
        view.isEnabled = isEnabled
        view.setAllCaps(false)
        return view
    }

    private fun selectOption(index: Int) {
        // By default adapters are not selectable, so their selection stays put. A selectable
        // adapter's selectIndex re-renders the buttons.
        if (adapter?.isSelectable() ?: false) {
            adapter?.selectIndex(index)
        }
        onOptionSelectListener?.invoke(index)
    }

    init {
        val padding: Int = resources.getDimension(R.dimen.bpkSpacingSm).toInt()
        setPadding(padding, padding, padding, padding)
        // Children may draw into the padding area instead of being clipped at its edge.
        clipToPadding = false
    }

    abstract class CarHireSelectorAdapter {

        private var renderCallback: (() -> Unit)? = null
        /**
         * Starts at 0, so the first option shows as selected until selectIndex is called. The
         * index is not range-checked.
         */
        private var selectedIndex: Int = 0

        abstract fun getCount(): Int
        abstract fun getLabel(index: Int): String

        open fun isEnabled(index: Int) = true

        open fun isSelectable() = false
        open fun isSelected(index: Int) = selectedIndex == index

        open fun selectIndex(index: Int) {
            selectedIndex = index
            notifyChanged()
        }

        fun setRenderCallback(renderCallback: () -> Unit) {
            this.renderCallback = renderCallback
        }

        fun notifyChanged() {
            renderCallback?.invoke()
        }
    }
}

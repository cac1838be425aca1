/*
 * Shows buttons of equal weight, rebuilt from a SelectorAdapter whenever the adapter reports a
 * change. Setting the adapter registers render as the adapter's change listener and renders once.
 * After that, notifyChanged and setSelectedPosition trigger redraws. A tap passes the adapter
 * index to the option listener. The selection itself moves on a tap only when the adapter is
 * deselectable.
 */
package net.brasaro.carhire.filters.ui.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import net.brasaro.backpack.button.BpkButton
import net.brasaro.carhire.R
import java.util.Locale

internal class CarHireSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var optionListener: ((Int) -> Unit)? = null

    fun getOnOptionSelectListener(): ((Int) -> Unit)? {
        return optionListener
    }

    fun setOnOptionSelectListener(optionListener: ((Int) -> Unit)?) {
        this.optionListener = optionListener
    }

    var adapter: SelectorAdapter? = null
        set(value) {
            field = value
            // From now on, every notifyChanged on this adapter rebuilds this view's buttons.
            value?.setOnChangedListener { render() }
            value?.notifyChanged()
        }

    init {
        // Uses the same spacing on all sides; with clipToPadding false, children may draw into the
        // padding.
        val padding = resources.getDimension(R.dimen.bpkSpacingSm).toInt()
        setPadding(padding, padding, padding, padding)
        setClipToPadding(false)
    }

    private fun createButton(label: String, enabled: Boolean, isSelected: Boolean): Button {
        // The chosen layout's root must be a BpkButton, or the cast below throws.
        val id = if (isSelected) {
            R.layout.carhire_selector_selected_button
        } else {
            R.layout.carhire_selector_unselected_button
        }
        val button = LayoutInflater.from(context).inflate(id, null) as BpkButton
        button.setText(label)
        button.isEnabled = enabled
        button.isAllCaps = false
        return button
    }

    private val isRtl: Boolean
        get() {
            // Direction comes from the default locale, not from this view's resolved layout
            // direction.
            val layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
            return layoutDirection == View.LAYOUT_DIRECTION_RTL
        }

    private fun selectPosition(position: Int) {
        val adapter = adapter
        // For adapters that are not deselectable, the selection stays unchanged here, so the
        // listener's owner must push the new selection back. The listener fires even when the same
        // position is tapped again.
        if (adapter != null && adapter.isDeselectable) {
            adapter.setSelectedPosition(position)
        }
        optionListener?.invoke(position)
    }

    private fun render() {
        // Every change discards all buttons and inflates them anew.
        removeAllViews()

        adapter?.let { adapter ->
            val lastButton = adapter.count - 1
            // With count 0, lastButton is -1, the range is empty and no buttons are added. With
            // count 3, the indices are 0, 1 and 2.
            val iterator = (0..lastButton).toMutableList()

            // In RTL, buttons are added in reverse index order, for example 2, 1, 0, while each
            // keeps its own adapter index.
            if (isRtl) {
                iterator.reverse()
            }

            for (index in iterator) {
                val button = createButton(
                    adapter.getLabel(index),
                    adapter.isItemEnabled(index),
                    adapter.isSelected(index)
                )
                applyLayoutParams(button, index, lastButton)
                // The captured index is the adapter index, so reversing the order never changes
                // the reported position.
                button.setOnClickListener { selectPosition(index) }
                addView(button)
            }
        }
    }

    private fun applyLayoutParams(button: Button, index: Int, lastButton: Int) {
        val params = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f
            // The gap is decided by index, not by on-screen order: every button except the one
            // with the highest index gets an end margin.
            marginEnd = if (index != lastButton) {
                context.resources.getDimension(R.dimen.bpkSpacingMd).toInt()
            } else {
                0
            }
        }
        button.layoutParams = params
    }

    /**
     * Selection state starts at position 0, so the first option shows as selected until
     * setSelectedPosition is called.
     */
    abstract class SelectorAdapter {

        private var selectedPosition: Int = 0

        private var onChangedListener: (() -> Unit)? = null

        open val isDeselectable: Boolean
            get() = false

        abstract val count: Int

        open fun isItemEnabled(position: Int): Boolean = true

        abstract fun getLabel(position: Int): String

        open fun isSelected(position: Int): Boolean {
            return selectedPosition == position
        }

        fun notifyChanged() {
            onChangedListener?.invoke()
        }

        fun setOnChangedListener(onChangedListener: (() -> Unit)?) {
            this.onChangedListener = onChangedListener
        }

        /**
         * Notifying here makes the attached selector redraw with the new selection.
         */
        open fun setSelectedPosition(position: Int) {
            this.selectedPosition = position
            notifyChanged()
        }
    }
}

/*
 * Filter row with a text label and an on/off switch. bind sets the label and the switch state.
 * setOnToggleChanged routes switch changes to a callback through ToggleCheckedListener.
 */
package net.brasaro.hokkaidoui.views.filter

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import net.brasaro.backpack.text.BpkText
import net.brasaro.backpack.toggle.BpkSwitch
import net.brasaro.hokkaidoui.R

class ToggleFilterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {

    private val labelLazy: Lazy<BpkText> = lazy { findViewById<BpkText>(R.id.label)!! }
    private val toggleLazy: Lazy<BpkSwitch> = lazy { findViewById<BpkSwitch>(R.id.toggle)!! }

    private val labelView: BpkText by labelLazy
    private val toggleView: BpkSwitch by toggleLazy

    init {
        inflate(context, R.layout.hokkaido_filter_toggle_view, this)
    }

    /**
     * A null label hides the view. bind always passes a non-null String, so a label set through
     * bind is always shown.
     */
    private fun setLabelText(label: String?) {
        labelView.apply {
            if (label != null) {
                text = label
                isVisible = true
            } else {
                isVisible = false
            }
        }
    }

    private fun setToggleChecked(checked: Boolean) {
        // If a listener is already set, a change made here is reported to it just like a flip by
        // the user.
        toggleView.isChecked = checked
    }

    fun bind(
        label: String,
        checked: Boolean
    ) {
        setLabelText(label)
        setToggleChecked(checked)
    }

    fun setOnToggleChanged(action: (Boolean) -> Unit) {
        // Only one listener is held, so calling this again replaces the previous action.
        toggleView.setOnCheckedChangeListener(ToggleCheckedListener(action))
    }
}

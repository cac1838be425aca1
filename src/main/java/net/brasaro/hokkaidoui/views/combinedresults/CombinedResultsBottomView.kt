/*
 * Card view that inflates a single-label layout and shows a text taken from the text XML attribute
 * or from the text property. Reading the attribute assigns the property, so both routes reach the
 * label through the same setter.
 */
package net.brasaro.hokkaidoui.views.combinedresults

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.jvm.JvmOverloads
import net.brasaro.backpack.card.BpkCardView
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R

class CombinedResultsBottomView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStylesAttr: Int = 0
) : BpkCardView(context, attributeSet, defStylesAttr) {

    var text: String? = null
        set(value) {
            field = value
            updateLabel()
        }

    private val labelView: BpkText by lazy {
        findViewById<BpkText>(R.id.label)!!
    }

    init {
        // Must run before applyAttributes, because assigning text calls updateLabel, and the lazy
        // label lookup would fail its non-null assertion before inflation.
        FrameLayout.inflate(context, R.layout.hokkaido_combined_result_bottom, this)
        applyAttributes(context, attributeSet)
        labelView.text = text
        setFocused(false)
        setPadded(false)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CombinedResultsBottomView, 0, 0)

        try {
            text = attributes.getString(R.styleable.CombinedResultsBottomView_text)
        } finally {
            attributes.recycle()
        }
    }

    private fun updateLabel() {
        // In the layout editor the label is left untouched, and a null text leaves the label's
        // previous text in place.
        val labelText = if (!isInEditMode) text else null

        labelText?.let {
            labelView.setText(it)
        }
    }
}

/*
 * Card placed after the last combined result, showing a label whose text comes from a layout
 * attribute or from code. init inflates the layout, reads the styleable text into text, then puts
 * it on the label; inflation must come first because the text setter reaches labelView, which
 * resolves only once the layout exists.
 */
package net.brasaro.hokkaido.ui.views.combinedresults

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import net.brasaro.hokkaido.R
import net.brasaro.shell.ui.view.GoBpkCardView
import net.brasaro.shell.ui.view.GoBpkTextView

/**
 * View for showing bottom item at the end of list.
 */
class CombinedResultsBottomView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : GoBpkCardView(context, attributeSet, defStylesAttr) {
    private val labelView: GoBpkTextView by lazy { findViewById<GoBpkTextView>(R.id.label)!! }

    /**
     * Setting it updates the label at once, except in the layout editor or for null, where the
     * label keeps its old text.
     */
    var text: String? = null
        set(value) {
            field = value
            updateLabel()
        }

    init {
        FrameLayout.inflate(context, R.layout.hokkaido_combined_result_bottom, this)
        readAttributes(context, attributeSet)
        // Sets the label directly, skipping updateLabel's edit-mode check, so attribute text also
        // shows in the layout editor.
        labelView.text = text
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.CombinedResultsBottomView,
            0,
            0
        ).apply {
            try {
                text = getString(R.styleable.CombinedResultsBottomView_text)
            } finally {
                // Runs in finally so the TypedArray is recycled even if reading throws.
                recycle()
            }
        }
    }

    private fun updateLabel() {
        val text = text.takeIf { isInEditMode.not() }
        if (text != null) {
            labelView.text = text
        }
    }
}

package net.brasaro.app.presentation.common.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.ColorInt

import net.brasaro.go.R
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.ui.view.GoBpkTextView

/**
 * A [GoBpkTextView] which expands and collapses its text on click
 */
class GoBpkExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GoBpkTextView(context, attrs) {

    /**
     * Full text, kept so an ellipsized view can be restored on expand. If still empty when the
     * ellipsis is applied, it is taken from the current text.
     */
    private var originalText: CharSequence? = null

    /**
     * The number of lines to show while collapsed.
     */
    private var maxCollapsedLines: Int =
        3

    /**
     * The maxLines set when the view was last collapsed or expanded.
     */
    private var currentMaxLines: Int = 0

    /**
     * Non-null only when an expand label key is set in XML. When set, toggling rewrites the text
     * instead of changing maxLines.
     */
    private var ellipsisLabelSpan: SpannableString? = null

    /**
     * Callback on toggling the view expansion.
     */
    var toggleExpandedListener: ((Boolean) -> Unit)? = null

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        // The layout editor preview skips attribute reading and the click listener.
        if (isInEditMode) return

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableGoTextView)
            maxCollapsedLines =
                typedArray.getInt(R.styleable.ExpandableGoTextView_maxCollapsedLines, 3)

            typedArray.getString(R.styleable.ExpandableGoTextView_expandLabelKey)
                ?.let { expandLabelKey ->
                    val expandLabelColor = typedArray.getInt(
                        R.styleable.ExpandableGoTextView_expandLabelColor,
                        Color.TRANSPARENT
                    )
                    setExpandLabel(expandLabelKey, expandLabelColor)
                }
            typedArray.recycle()
        }

        // The view starts collapsed, so the first click expands it.
        currentMaxLines = maxCollapsedLines

        setOnClickListener {
            toggleExpanded()
        }
    }

    /**
     * Set an expand/collapse label that should be shown next to the TextView text itself.
     *
     * @param label
     *            the text of the expand label
     * @param colorValue
     *            the color of the label text
     */
    private fun setExpandLabel(label: String, @ColorInt colorValue: Int) {
        // Unlimited lines let the full text lay out, so lineCount can be compared with
        // maxCollapsedLines.
        setMaxLines(Int.MAX_VALUE)
        ellipsisLabelSpan = createLabelSpan(label, colorValue)
        originalText = text
        // Deferred until after layout, because lineCount and layout are only valid then.
        post { applyEllipsis() }
    }

    /**
     * Applies an ellipsis and a label to the input view when the currently available text is
     * longer than will fit within maxCollapsedLines.
     */
    private fun applyEllipsis() {
        if (originalText.isNullOrEmpty()) {
            if (!text.isNullOrEmpty()) {
                originalText = text
            }
        }

        if (lineCount > maxCollapsedLines) {
            val originalText = originalText
            val ellipsisLabelSpan = ellipsisLabelSpan

            if (ellipsisLabelSpan == null || originalText == null) return

            val endOfLastLine = layout.getLineEnd(maxCollapsedLines - 1)
            // Characters taken off the end of the last visible line. For example, a 9-character
            // label reserves 19.
            val adjustedEndOfLastLine = 10 + ellipsisLabelSpan.length

            // For example, if the last visible line ends at 120 and 19 are reserved, the first 101
            // characters are kept, followed by the ellipsis, a space and the label.
            if (endOfLastLine >= adjustedEndOfLastLine &&
                originalText.length >= adjustedEndOfLastLine
            ) {
                // Cut off the final line characters while accounting for the length of
                // the expand label

                val ellipsized = originalText.subSequence(0, endOfLastLine - adjustedEndOfLastLine).trimEnd()

                val ellipsizedSpannable = SpannableStringBuilder()
                    .append(ellipsized)
                    .append("\u2026") // Ellipsis
                    .append(" ")
                    .append(this.ellipsisLabelSpan)
                setText(ellipsizedSpannable)
            }
        }
    }

    fun isCollapsed(): Boolean = currentMaxLines == maxCollapsedLines

    fun isExpanded(): Boolean = currentMaxLines == Int.MAX_VALUE

    fun toggleExpanded() {
        if (ellipsisLabelSpan != null) {
            // If we want an expand/collapse label to be shown, set the TextView text depending
            // on the current expand state
            if (isCollapsed()) {
                val textValue = originalText
                setText(textValue)
            } else {
                // The full text is shown again here, so it is laid out before the ellipsis is
                // recomputed on the next frame.
                requestLayout()
                post { applyEllipsis() }
            }
        } else {
            if (isCollapsed()) {
                setMaxLines(Int.MAX_VALUE)
                ellipsize = null
            } else {
                setMaxLines(maxCollapsedLines)
                ellipsize = TextUtils.TruncateAt.END
            }
        }

        // This must run after the branches above, which read the old state through isCollapsed().
        currentMaxLines = if (!isCollapsed()) maxCollapsedLines else Int.MAX_VALUE

        // Only expansions are logged; collapses are not.
        if (isExpanded()) {
            AnalyticsDispatcher.instance
                .log(CoreAnalyticsEvent.EXPAND, getDataProvider())
        }
        toggleExpandedListener?.invoke(isExpanded())
    }

    /**
     * Sets the text to be shown and required expand state for the view.
     *
     * @param text the text to be shown
     * @param isExpanded whether or not the view should be in expanded state
     */
    fun setExpandableText(text: CharSequence, isExpanded: Boolean) {
        setText(text)
        originalText = text
        currentMaxLines = if (isExpanded) Int.MAX_VALUE else maxCollapsedLines
        if (ellipsisLabelSpan == null) {
            setMaxLines(currentMaxLines)
        } else {
            // With a label, maxLines stays unlimited. The collapsed look comes only from the text
            // that applyEllipsis cuts.
            if (!isExpanded) post { applyEllipsis() }
        }
    }

    private fun createLabelSpan(sequence: CharSequence, @ColorInt colorValue: Int): SpannableString {
        val spannableString = SpannableString(sequence)
        spannableString.setSpan(ForegroundColorSpan(colorValue), 0, sequence.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}

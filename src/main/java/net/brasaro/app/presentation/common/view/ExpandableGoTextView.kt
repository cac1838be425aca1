package net.brasaro.app.presentation.common.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.ColorInt
import net.brasaro.go.R
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.go.util.SystemServiceUtil
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher

/**
 * Extends GoTextView to allow for expanding and collapsing a multiline text view when tapped. The number of
 * lines shown while collapsed can be set through the view attributes (3 by default).
 * An optional ellipsis label can be appended to the collapsed text.
 */
class ExpandableGoTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GoTextView(context, attrs) {

    /**
     * Defaults to 3 collapsed lines when no attribute overrides it.
     */
    private var collapsedMaxLines = 3
    /**
     * The view toggles between collapsedMaxLines (collapsed) and Integer.MAX_VALUE (expanded). It
     * stays 0 in edit mode, so there neither isExpanded nor isCollapsed is true.
     */
    private var currMaxLines = 0

    private var ellipsisLabelSpan: SpannableString? = null
    private var originalText: CharSequence? = null

    /**
     * Invoked with the expanded state after each toggle.
     */
    var toggleExpandedListener: ((Boolean) -> Unit)? = null

    /**
     * Is the current view in expanded state.
     */
    val isExpanded: Boolean
        get() = currMaxLines == Integer.MAX_VALUE

    /**
     * Is the current view in collapsed state.
     */
    val isCollapsed: Boolean
        get() = currMaxLines == collapsedMaxLines

    init {
        if (!isInEditMode) {
            if (null != attrs) {
                val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableGoTextView)
                collapsedMaxLines = typedArray.getInt(2, 3)
                typedArray.getString(1)?.let {
                    setEllipsisLabelKey(it, typedArray.getInt(0, 0))
                }
                typedArray.recycle()
            }

            currMaxLines = collapsedMaxLines
            setOnClickListener {
                toggle()
            }
        }
    }

    /**
     * Reset the text in the Expandable Text View
     * @param text the text to set the Expandable Text View to
     * @param isInitiallyExpanded boolean value indicating whether text view is initial expanded o not
     */
    fun resetText(text: CharSequence, isInitiallyExpanded: Boolean) {
        setText(text)

        originalText = text

        currMaxLines = if (isInitiallyExpanded) Integer.MAX_VALUE else collapsedMaxLines
        if (ellipsisLabelSpan == null) {
            maxLines = currMaxLines
        } else {
            // With a label, maxLines stays unlimited and only currMaxLines records the state.
            if (!isInitiallyExpanded) {
                post {
                    collapseWithEllipsisText()
                }
            }
        }
    }

    /**
     * Set collapse text view ellipsis label to show.
     * @param ellipsisLabel         the label to show in the collapsed text view.
     * @param ellipsisLabelColor    the label color.
     */
    fun setEllipsisLabel(ellipsisLabel: String, @ColorInt ellipsisLabelColor: Int) {
        // With a label, the full text is always laid out, so lineCount can exceed
        // collapsedMaxLines. Collapsing then works by replacing the text, not by limiting lines.
        maxLines = Integer.MAX_VALUE
        ellipsisLabelSpan = createEllipsisSpan(ellipsisLabel, ellipsisLabelColor)
        originalText = text

        // Posted so that layout and lineCount reflect the new text before the cut point is
        // measured.
        post {
            collapseWithEllipsisText()
        }
    }

    /**
     * Same as [setEllipsisLabel] except localization is done.
     */
    fun setEllipsisLabelKey(ellipsisLabelKey: String, @ColorInt ellipsisLabelColor: Int) {
        setEllipsisLabel(SystemServiceUtil.getLocalizationManager(context).getLocalizedString(ellipsisLabelKey), ellipsisLabelColor)
    }

    /**
     * Toggle collapse/expand.
     */
    fun toggle() {
        if (ellipsisLabelSpan != null) {
            if (isCollapsed) {
                // Expanding restores the full text. maxLines is already unlimited.
                text = originalText
            } else {
                // Relayout the full text first, so the posted collapse measures its lines rather
                // than the shortened text.
                requestLayout()
                post {
                    collapseWithEllipsisText()
                }
            }
        } else {
            if (isCollapsed) {
                maxLines = Integer.MAX_VALUE
                ellipsize = null
            } else {
                maxLines = collapsedMaxLines
                ellipsize = TextUtils.TruncateAt.END
            }
        }

        // The branches above read isCollapsed before this flip. Flipping earlier would invert
        // them.
        currMaxLines = if (!isCollapsed) collapsedMaxLines else Integer.MAX_VALUE

        // Analytics are logged only on expansion, not on collapse.
        if (isExpanded) {
            AnalyticsDispatcher.instance.log(CoreAnalyticsEvent.EXPAND, dataProvider)
        }

        toggleExpandedListener?.invoke(isExpanded)
    }

    private fun collapseWithEllipsisText() {
        // If no original text was captured, fall back to the text currently shown.
        if (originalText == null || originalText?.isEmpty() != false) {
            if ((text != null) && !(text.isEmpty())) {
                originalText = text
            }
        }

        if (lineCount > collapsedMaxLines) {
            val ellipsisSpan = ellipsisLabelSpan ?: return
            val originalText = this.originalText ?: return
            // This is the character offset just past the last line that stays visible when
            // collapsed.
            val lineEnd = layout.getLineEnd(collapsedMaxLines - 1)
            val extra = ellipsisSpan.length + 10

            // Too short to cut; this also keeps the subSequence end from going negative.
            if ((lineEnd < extra) || (originalText.length < extra)) return

            val trimmedText = originalText.subSequence(0, lineEnd - extra).trimEnd()
            val ellipsisText = SpannableStringBuilder()
                    .append(trimmedText)
                    .append("\u2026") // &hellip;
                    .append(" ")
                    .append(ellipsisLabelSpan)

            setText(ellipsisText)
        }
    }

    private fun createEllipsisSpan(ellipsisLabel: CharSequence, @ColorInt ellipsisLabelColor: Int): SpannableString =
            SpannableString(ellipsisLabel).apply {
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the label from taking
                // its color.
                setSpan(ForegroundColorSpan(ellipsisLabelColor), 0, ellipsisLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

    companion object {
        /**
         * Returns the prefix up to the last non-whitespace char, or "" for empty or all-whitespace
         * input.
         */
        private fun CharSequence.trimEnd(): CharSequence {
            var i = length - 1
            while (i >= 0) {
                if (!this[i].isWhitespace()) {
                    return subSequence(0, i + 1)
                }
                i--
            }

            return ""
        }
    }
}

/*
 * Text view that starts multi-line and GONE. setTags builds one styled string from the tags that
 * tagColor colours and passes it to hidingText.
 */
package net.brasaro.go.dayview.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import java.util.EnumSet
import net.brasaro.go.R
import net.brasaro.go.platform.flights.enums.DayViewSortType
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.appbar.hidingText

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    GoBpkTextView(context, attrs, R.style.DayViewCellSecondaryText) {

    init {
        isSingleLine = false
        visibility = View.GONE
    }

    // Only tags with a colour are shown, each coloured and separated by spaces
    private fun buildTagsText(tags: EnumSet<DayViewSortType>?): SpannableStringBuilder {
        // For coloured tags X and Y the builder holds "X    Y    ", and trim below drops the
        // trailing separator. A null set, or one with no coloured tags, gives empty text.
        val sb = SpannableStringBuilder()
        tags?.forEachIndexed { i: Int, t: DayViewSortType ->
            tagColor(t, context)?.let {
                val tagText = getTagText(t)
                val sbTag = SpannableStringBuilder(tagText)
                sbTag.setSpan(ForegroundColorSpan(it), 0, sbTag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Both spans cover exactly the tag text, so the separator spaces appended after it
                // stay unstyled.
                sbTag.setSpan(net.brasaro.backpack.text.BpkTextSpan(context, 0), 0, sbTag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.append(sbTag).append("    ")
            }
        }

        return SpannableStringBuilder(sb.trim())
    }

    /**
     * Swapping spaces and hyphens for their non-breaking forms keeps each label whole, so the
     * multi-line view wraps only at the separators.
     */
    private fun getTagText(tag: DayViewSortType): String {
        return context.getString(tag.labelResId)
            .replace(" ", "\u00A0") // non-breaking space
            .replace("-", "\u2011") // non-breaking dash
    }

    fun setTags(tags: EnumSet<DayViewSortType>?) {
        hidingText(buildTagsText(tags))
    }
}

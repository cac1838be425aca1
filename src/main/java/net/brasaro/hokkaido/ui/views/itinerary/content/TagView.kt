/*
 * Draws a list of tags as one multi-line text. Each tag gets its own colour span and a four-space
 * separator after it. The tags' texts are also joined into a formatted accessibility description.
 */
package net.brasaro.hokkaido.ui.views.itinerary.content

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.presentation.model.Consent
import net.brasaro.shell.ui.view.GoBpkTextView

class TagView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GoBpkTextView(context, attrs, defStyleAttr) {

    init {
        // Multi-line mode lets a long run of tags wrap instead of being cut to one line.
        isSingleLine = false
    }

    fun setTags(tags: List<Consent>) {
        text = buildTagText(tags)
        contentDescription = buildContentDescription(tags)
    }

    /**
     * The tags' texts are joined with single spaces and passed as the format argument. An empty
     * list passes an empty string.
     */
    private fun buildContentDescription(tags: List<Consent>) = this.resources
            .getString(R.string.leg_label_description, tags.joinToString(separator = " ") { it.text })

    /**
     * Tags "A" and "B" produce "A    B    ", with a separator after the last tag too. An empty
     * list produces empty text.
     */
    private fun buildTagText(tags: List<Consent>) = SpannableStringBuilder().apply {
        for (tag in tags) {
            val color = ContextCompat.getColor(context, tag.colorRes)
            val tagText = SpannableStringBuilder(tag.text).apply {
                // EXCLUSIVE_EXCLUSIVE keeps the separator appended after the tag from taking on
                // the tag's colour or span.
                setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(net.brasaro.backpack.text.BpkTextSpan(context, 0), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            append(tagText).append("    ")
        }
    }
}

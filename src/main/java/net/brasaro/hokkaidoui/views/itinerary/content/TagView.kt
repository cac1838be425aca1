/*
 * Renders itinerary tags as one text that can wrap onto several lines. Each tag is coloured from
 * its own colour resource and emphasised. setTags also sets a content description built from all
 * the tag texts.
 */
package net.brasaro.hokkaidoui.views.itinerary.content

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.ItineraryTagUiModel

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BpkText(context, attrs, defStyleAttr) {

    init {
        // Lets a long row of tags wrap instead of being cut off on one line.
        setSingleLine(false)
    }

    private fun buildContentDescription(itineraryTagUiModels: List<ItineraryTagUiModel>): String {
        // For example, tags "Cheapest" and "Fastest" pass "Cheapest Fastest" as the format
        // argument. An empty list passes an empty string.
        return resources.getString(
            R.string.leg_label_description,
            itineraryTagUiModels.joinToString(" ") { it.text })
    }

    private fun buildSpannableText(itineraryTagUiModels: List<ItineraryTagUiModel>): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()
        itineraryTagUiModels.forEach {
            // it.color is a colour resource ID that is resolved here. An unknown ID makes
            // ContextCompat throw.
            val foregroundColor = ContextCompat.getColor(context, it.color)
            val tagSpan = SpannableStringBuilder(it.text).apply {
                // Each tag is styled in its own builder before it is appended. The exclusive spans
                // therefore cover exactly that tag's characters and never spread onto the spacing
                // that follows.
                setSpan(
                    ForegroundColorSpan(foregroundColor),
                    0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    net.brasaro.backpack.text.BpkTextSpan(context, 0, BpkText.Weight.EMPHASIZED),
                    0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Four spaces follow every tag, including the last, so the text ends with trailing
            // spaces. An empty list gives empty text.
            spannableBuilder.append(tagSpan)
                .append("    ")
        }
        return spannableBuilder
    }

    fun setTags(tags: List<ItineraryTagUiModel>) {
        setText(buildSpannableText(tags))
        contentDescription = buildContentDescription(tags)
    }

}

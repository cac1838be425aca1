/*
 * Adds search-match emphasis to BpkText. highlightText sets normal weight and wraps the view's
 * current text in a span that emphasises the first case-insensitive match of the query; an empty
 * query instead emphasises the whole text through the view's weight.
 */
package net.brasaro.tripplanning.dispatch

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import net.brasaro.backpack.text.BpkText

private fun buildHighlightedText(
    context: Context,
    sequence: CharSequence,
    highlightedText: String
): SpannableString {
    // Case-insensitive search for the first occurrence
    val startIndex = sequence.indexOf(highlightedText, 0, true)
    // With no match startIndex is -1, so for the query "par" endIndex becomes 2; the check below
    // then skips the span.
    val endIndex = startIndex + highlightedText.length
    val spannableString = SpannableString(sequence)
    if (startIndex >= 0 && endIndex <= sequence.length) {
        spannableString.setSpan(
            net.brasaro.backpack.text.BpkTextSpan(context, 3, BpkText.Weight.EMPHASIZED),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

fun BpkText.highlightText(highlightedText: String) {
    if (highlightedText.isEmpty()) {
        weight = BpkText.Weight.EMPHASIZED
        return
    }
    weight = BpkText.Weight.NORMAL
    text = buildHighlightedText(context, text, highlightedText)
}

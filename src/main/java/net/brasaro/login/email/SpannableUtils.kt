/*
 * Applies a span over the first occurrence of a substring inside a Spannable.
 */
package net.brasaro.login.email

import android.text.Spannable

fun Spannable.setSpanAroundSubstring(substring: String, span: Any) {
    val range = findSubstringRange(this, substring)
    // endInclusive equals start plus length, so used as the exclusive end it covers exactly the
    // substring's characters.
    setSpan(span, range.start, range.endInclusive, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

private fun findSubstringRange(sequence: CharSequence, substring: String): IntRange {
    val start = sequence.indexOf(substring)
    // Not found yields 0..0, which makes a zero-length span at index 0.
    return if (start == -1) {
        IntRange(0, 0)
    } else {
        IntRange(start, start + substring.length)
    }
}

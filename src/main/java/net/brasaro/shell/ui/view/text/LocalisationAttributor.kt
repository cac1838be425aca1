package net.brasaro.shell.ui.view.text

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * Styles the parts of a localised string marked with tags such as "<style0>...</style0>". The
 * tags are removed and each added style's spans cover the text they enclosed.
 */
class LocalisationAttributor private constructor(private val text: String) {

    private val styles = mutableListOf<SpanStyle>()

    fun addStyle(style: SpanStyle): LocalisationAttributor {
        styles.add(style)
        return this
    }

    fun build(): CharSequence {
        val builder = SpannableStringBuilder(text)
        for (style in styles) {
            val startTag = "<${style.tag}>"
            val endTag = "</${style.tag}>"
            var start = builder.indexOf(startTag)
            // Every tagged part is styled; a start tag without its end tag is left as it is.
            while (start >= 0) {
                val endTagStart = builder.indexOf(endTag, start + startTag.length)
                if (endTagStart < 0) break
                builder.delete(endTagStart, endTagStart + endTag.length)
                builder.delete(start, start + startTag.length)
                val end = endTagStart - startTag.length
                style.createSpans().forEach { builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                start = builder.indexOf(startTag, end)
            }
        }
        return builder
    }

    class SpanStyle private constructor(val tag: String) {
        private var bold = false

        fun setToBold(): SpanStyle {
            bold = true
            return this
        }

        internal fun createSpans(): List<Any> = if (bold) listOf(StyleSpan(Typeface.BOLD)) else emptyList()

        companion object {
            @JvmStatic
            fun of(tag: String): SpanStyle = SpanStyle(tag)
        }
    }

    companion object {
        @JvmStatic
        fun create(text: String): LocalisationAttributor = LocalisationAttributor(text)
    }
}

package net.brasaro.app.presentation.common.text

import androidx.core.text.HtmlCompat

/** Turns a localized text with simple HTML markup (bold, italic, line breaks) into styled text. */
object TextFormatter {
    fun format(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

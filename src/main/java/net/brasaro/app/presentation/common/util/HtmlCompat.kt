/*
 * Parses an HTML string into styled text, using the mode-taking Html.fromHtml with legacy mode on
 * API 24 and above, and the older overload below that.
 */
package net.brasaro.app.presentation.common.util

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlCompat {

    /**
     * Fetches [Spanned] from a html [String].
     */
    fun fromHtml(source: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(source)
        }
    }
}

/*
 * Makes a span of text act as a link that runs the supplied callback when tapped.
 */
package net.brasaro.canigo.text

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import net.brasaro.backpack.theme.ThemeColors

class ClickableLinkSpan(private val context: Context, private val onLinkClick: () -> Unit) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        onLinkClick()
    }

    /**
     * `super` applies the default link styling first, then the color becomes the theme primary and
     * the underline is removed.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ThemeColors.getPrimaryColor(context)
        ds.isUnderlineText = false
    }
}

/*
 * A clickable text span that, when tapped, asks the navigation router to open the localized URL
 * for the given Int and then runs the supplied callback; it draws the link in the given color,
 * which defaults to the theme's primary color, and without an underline.
 */
package net.brasaro.login.dialog

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import net.brasaro.backpack.theme.ThemeColors
import net.brasaro.shell.di2.NavigationRouter

internal class LinkClickableSpan(
    private val url: Int,
    private val shellNavigationHelper: NavigationRouter,
    private val context: Context,
    private val spanColor: Int = ThemeColors.getPrimaryColor(context),
    private val onClick: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Navigation is requested before the callback runs, so the callback always runs after the
        // URL has been handed to the router.
        shellNavigationHelper.navigateToLocalizedUrl(context, url)

        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = spanColor
        ds.isUnderlineText = false
    }
}

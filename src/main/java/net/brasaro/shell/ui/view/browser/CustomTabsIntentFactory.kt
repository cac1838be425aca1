/*
 * Builds a Custom Tabs intent on each call, using the app's primary colour for the toolbar,
 * showing the page title, setting a white close icon and letting the URL bar hide.
 */
package net.brasaro.shell.ui.view.browser

import android.content.Context
import androidx.browser.customtabs.CustomTabsIntent
import net.brasaro.go.R
import net.brasaro.shell.util.ui.DrawableUtils

internal object CustomTabsIntentFactory : (Context) -> CustomTabsIntent {
    override fun invoke(context: Context): CustomTabsIntent {
        return CustomTabsIntent.Builder().apply {
            setToolbarColor(net.brasaro.backpack.theme.ThemeColors.getPrimaryColor(context))
            setShowTitle(true)
            // The builder takes a Bitmap, so the close drawable is first tinted white and then
            // converted to one.
            setCloseButtonIcon(
                DrawableUtils.drawableToBitmap(
                    DrawableUtils.getTintedDrawable(
                        context,
                        R.drawable.bpk_native_android__close,
                        R.color.bpkWhite
                    )
                )
            )
            enableUrlBarHiding()
        }.build()
    }
}

/*
 * Swaps the toolbar's back arrow tint as the app bar scrolls. A collapsed bar gets the arrow in
 * the primary text colour, an expanding bar gets it in white, and every other scroll state leaves
 * the current icon as it is. Each change builds the icon from the same back drawable through
 * DrawableUtils.
 */
package net.brasaro.flights.config.presentation.ui.expansion

import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import net.brasaro.flights.config.R
import net.brasaro.shell.appbar.AppBarStateListener
import net.brasaro.shell.appbar.AppBarStateListener.ScrollState
import net.brasaro.shell.util.ui.DrawableUtils

class ToolbarNavigationIconListener(private val toolbar: Toolbar) : AppBarStateListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout, state: ScrollState) {
        when (state) {
            ScrollState.COLLAPSED -> toolbar.navigationIcon = DrawableUtils.getTintedDrawable(toolbar.context, R.drawable.bpk_native_android__back, R.color.bpkTextPrimary)
            ScrollState.EXPANDING -> toolbar.navigationIcon = DrawableUtils.getTintedDrawable(toolbar.context, R.drawable.bpk_native_android__back, R.color.bpkWhite)
            else -> {}
        }
    }
}

/*
 * Fades a toolbar title in when the app bar becomes collapsed and out when it starts expanding,
 * reacting only to the state changes that AppBarStateListener reports.
 */
package net.brasaro.shell.appbar

import android.view.View
import com.google.android.material.appbar.AppBarLayout

class ToolbarTitleFader(toolbarTitle: View) : AppBarStateListener() {

    private val titleView = toolbarTitle

    private var initial = true

    override fun onStateChanged(appBarLayout: AppBarLayout, state: ScrollState) {
        when (state) {
            // On the very first state change the alpha is set directly, so an app bar that starts
            // collapsed shows the title without a fade.
            ScrollState.COLLAPSED -> applyTitleVisibility(true, !initial)
            ScrollState.EXPANDING -> applyTitleVisibility(false)
            else -> {
            }
        }
        // Cleared after whatever the first state is.
        initial = false
    }

    private fun applyTitleVisibility(visible: Boolean, animated: Boolean = true) {
        val duration = titleView.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        if (!animated) {
            titleView.alpha = if (visible) 1f else 0f
        } else if (visible) {
            titleView
                .animate()
                .alpha(1f)
                .setDuration(duration)
                .setListener(null)
        } else if (!visible) {
            titleView
                .animate()
                .alpha(0f)
                .setDuration(duration)
                .setListener(null)
        }
    }
}

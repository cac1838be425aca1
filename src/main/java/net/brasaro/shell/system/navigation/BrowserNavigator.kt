package net.brasaro.shell.system.navigation

import android.content.Context
import android.content.Intent

/**
 * Interface to navigate directly to the browser.
 *
 * To add additional parameters / modify intent before launching, use the modifyIntentBeforeLaunching parameter
 */
interface BrowserNavigator {
    /**
     * Navigates to the given [url] from the passed [context].
     *
     * You can use [modifyIntentBeforeLaunching] to add additional metadata to intent before
     * launching.
     *
     * Returns whether could navigate to browser.
     */
    fun startExternalBrowser(
        context: Context?,
        url: String,
        modifyIntentBeforeLaunching: (intent: Intent) -> Unit = {}
    ): Boolean
}

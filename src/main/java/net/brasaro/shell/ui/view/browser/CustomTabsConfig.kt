package net.brasaro.shell.ui.view.browser

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * The state of one CustomTabsHandlerImpl: how its tabs look and its connection to the browser's
 * custom tabs service. Each handler gets its own.
 */
class CustomTabsConfig(
    val intentFactory: (Context) -> CustomTabsIntent = CustomTabsIntentFactory
) {
    /**
     * Package of the browser that offers custom tabs, once one was found.
     */
    var packageName: String? = null
    var connection: CustomTabsServiceConnection? = null
    var client: CustomTabsClient? = null
}

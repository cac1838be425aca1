/*
 * Opens the store listing or a store search, trying the market scheme first and falling back to
 * the web store URL when no activity handles it.
 */
package net.brasaro.shell.system.navigation.store

import net.brasaro.shell.system.navigation.Navigator
import java.net.URLEncoder

class MarketStoreNavigator(
    private val navigator: Navigator,
) : StoreNavigator {

    private val marketSearchFormat = "market://search%s%s"
    private val webSearchFormat = "http://play.google.com/store/search%s%s"
    private val marketAppUrl = "market://details?id=com.example.travelapp"
    private val webAppUrl = "http://play.google.com/store/apps/details?id=com.example.travelapp"

    override fun navigateToApp(navigatable: Any?): Boolean {
        return navigator.openUrlOrFallback(navigatable, marketAppUrl, webAppUrl)
    }

    /**
     * Only checks that either listing URL can be handled; nothing is opened.
     */
    override fun navigateToBrowser(navigatable: Any?): Boolean {
        return navigator.canOpenUrl(navigatable, marketAppUrl, webAppUrl)
    }

    override fun navigateToSearchTermOnAppStore(
        navigatable: Any?,
        searchTerm: String,
        category: String?,
    ): Boolean {
        val termParameter = if (searchTerm.isBlank()) "" else "?q=${URLEncoder.encode(searchTerm, "UTF-8")}"
        val categoryParameter = if (termParameter.isNotBlank() && !category.isNullOrBlank()) "&c=$category" else ""
        val marketSearchUrl = marketSearchFormat.format(termParameter, categoryParameter)

        return navigator.openUrlOrFallback(
            navigatable,
            marketSearchUrl,
            webSearchFormat.format(termParameter, categoryParameter),
        )
    }
}

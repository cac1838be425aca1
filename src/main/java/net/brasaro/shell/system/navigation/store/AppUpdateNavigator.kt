package net.brasaro.shell.system.navigation.store

import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.factories.UriFactory
import net.brasaro.shell.system.navigation.ExternalNavigator
import net.brasaro.shell.system.navigation.Navigator

class AppUpdateNavigator(
    private val navigator: Navigator,
    private val uriFactory: UriFactory,
    private val config: ACGConfigurationRepository,
) : ExternalNavigator {

    override fun navigateToApp(navigatable: Any?): Boolean {
        return navigator.openUrlOrFallback(navigatable, appUpdateUrl)
    }

    override fun navigateToBrowser(navigatable: Any?): Boolean {
        return navigator.canOpenUrl(navigatable, appUpdateUrl)
    }

    override fun navigateToSearchTermOnAppStore(
        navigatable: Any?,
        searchTerm: String,
        category: String?,
    ): Boolean {
        // The search term and category are ignored. This always opens the update URL's origin.
        return navigator.openUrlOrFallback(navigatable, originUrl)
    }

    /**
     * Read from config on first use, then kept for the life of this navigator.
     */
    private val appUpdateUrl by lazy { config.getString(R.string.tianxun_app_update_url) }

    /**
     *  get app update origin, not including the path part.
     *  if the update url is not parseable or has no host,
     *  the origin will be the update url.
     */
    private val originUrl by lazy {
        val updateUri = uriFactory.parse(appUpdateUrl)
        val host = updateUri?.host
        if (!host.isNullOrBlank()) "https://$host" else appUpdateUrl
    }
}

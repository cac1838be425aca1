/*
 * Implements the home and external navigation contracts by delegation: home goes straight to
 * navigator with a fixed URL, while app, browser and store-search calls go to a store navigator
 * picked from the build flavor.
 */
package net.brasaro.shell.system.navigation

import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.factories.UriFactory
import net.brasaro.shell.system.navigation.store.AppUpdateNavigator
import net.brasaro.shell.system.navigation.store.MarketStoreNavigator

/**
 * Routes external navigation to the store navigator matching the current build.
 */
class NavigationRouter(
    private val acgConfiguration: ACGConfigurationRepository,
    private val appBuildInfo: AppBuildInfo,
    private val navigator: Navigator,
    uriFactory: UriFactory
) : ExternalNavigator, HomeNavigator, SkyscannerNavigator {

    /**
     * Chosen once at construction: a build whose flavor is "china" gets AppUpdateNavigator, any
     * other flavor gets MarketStoreNavigator, and the choice never changes for this instance.
     */
    private val externalNavigator: ExternalNavigator =
        if (appBuildInfo.isChinaBuild()) {
            AppUpdateNavigator(navigator, uriFactory, acgConfiguration)
        } else {
            MarketStoreNavigator(navigator)
        }

    override fun navigateToHome(navigatable: Any?): Boolean {
        return navigator.openUrlOrFallback(navigatable, "https://www.travelapp.example")
    }

    override fun navigateToApp(navigatable: Any?) =
        externalNavigator.navigateToApp(navigatable)

    override fun navigateToBrowser(navigatable: Any?) =
        externalNavigator.navigateToBrowser(navigatable)

    /**
     * The category is passed on unchanged, including null.
     */
    override fun navigateToSearchTermOnAppStore(
        navigatable: Any?,
        searchTerm: String,
        category: String?
    ) = externalNavigator.navigateToSearchTermOnAppStore(
        navigatable,
        searchTerm,
        category
    )
}

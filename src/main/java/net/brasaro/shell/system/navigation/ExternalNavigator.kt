package net.brasaro.shell.system.navigation

/**
 * Interface to determine the external navigation actions that might be triggered depending on the
 * contract of every Navigator implementations
 */
interface ExternalNavigator {

    /**
     * Navigates to application if it is installed
     *
     * @param navigatable The navigatable origin for the event
     *
     * @return true for success, false for failure
     */
    fun navigateToApp(navigatable: Any?): Boolean

    /**
     * Navigates to the browser
     *
     * @param navigatable The navigatable origin for the event
     * @return true for success, false for failure
     */
    fun navigateToBrowser(navigatable: Any?): Boolean

    /**
     * Searches the provided search term on the external store app or market app
     * @param searchTerm search term to searched for
     * @return true for success, false for failure
     */
    fun navigateToSearchTermOnAppStore(
        navigatable: Any?,
        searchTerm: String,
        category: String? = "apps"
    ): Boolean
}

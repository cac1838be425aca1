package net.brasaro.shell.system.navigation

/**
 * External navigator interface that can also open the home page
 */
interface HomeNavigator : ExternalNavigator {

    /**
     * Navigates to the homepage
     * @return true for success, false for failure
     */
    fun navigateToHome(navigatable: Any?): Boolean
}

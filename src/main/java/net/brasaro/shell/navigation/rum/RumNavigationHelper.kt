package net.brasaro.shell.navigation.rum

/**
 * Resolves navigation context for a page by name; both methods accept a null name.
 */
interface RumNavigationHelper {
    /**
     * Resolve the [String] name of the page that opened the page currently being opened.
     *
     * @param pageName Page name to resolve the source for.
     *
     * @return Name of the page that opened this page or null if that could not be resolved.
     */
    fun resolvePageName(pageName: String?): String?

    /**
     * Checks if the page with the given [String] name was opened through a deeplink or not.
     *
     * @param pageName Name of the page to check the deeplink state for.
     *
     * @return true if the page was opened through a deeplink, otherwise false.
     */
    fun isFromDeeplink(pageName: String?): Boolean
}

package net.brasaro.shell.system.navigation

/**
 * Base Navigator methods interface definitions
 */
interface Navigator {

    /**
     * Checks whether the given url path, or one of the extra ones, can be opened; nothing is
     * started
     * @param navigatable The navigatable origin for the event
     * @param uriPath The path of the url to check
     * @param extraWebParameters Additional parameters for web scheme navigation
     * @return true when an activity can handle one of them, false otherwise
     */
    fun canOpenUrl(navigatable: Any?, uriPath: String, vararg extraWebParameters: String): Boolean

    /**
     * Opens the given url path, using a fallback when it can't be opened directly.
     *
     * @param navigatable The navigatable origin/param for the event
     * @param uriPath The path of the url to open
     * @param extraWebParameters Additional parameters for web scheme navigation
     * @return true for success, false for failure
     */
    fun openUrlOrFallback(
        navigatable: Any?,
        uriPath: String,
        vararg extraWebParameters: String
    ): Boolean
}

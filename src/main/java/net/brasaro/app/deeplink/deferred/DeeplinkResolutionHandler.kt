package net.brasaro.app.deeplink.deferred

// Allows communication of resolution completion from the deeplink start to the splash
interface DeeplinkResolutionHandler {

    /**
     * Callback for deeplink resolution to be communicated to the splash screen/activity
     */
    fun openUrl(url: String?)

    /**
     * Opens a fallback screen instead of a url
     */
    fun openFallback()
}

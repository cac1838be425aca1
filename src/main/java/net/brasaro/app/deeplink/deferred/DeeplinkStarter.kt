package net.brasaro.app.deeplink.deferred

// Performs a deep link resolution
interface DeeplinkStarter {
    /**
     * The deferred starter returns true at once and reports its outcome later through
     * DeeplinkResolutionHandler.
     */
    fun start(): Boolean
}

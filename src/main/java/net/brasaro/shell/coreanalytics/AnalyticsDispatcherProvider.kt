/*
 * Exposes the shared AnalyticsDispatcher instance through a static accessor that Java callers can
 * use.
 */
package net.brasaro.shell.coreanalytics

object AnalyticsDispatcherProvider {

    /**
     * Get dispatcher
     */
    @JvmStatic
    fun getDispatcher(): AnalyticsDispatcher {
        return AnalyticsDispatcher.instance
    }
}

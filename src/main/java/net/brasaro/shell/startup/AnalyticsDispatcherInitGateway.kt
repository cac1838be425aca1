/*
 * Installs an AnalyticsDispatcherImpl as the shared AnalyticsDispatcher instance during process
 * start, unless an instance is already in place.
 */
package net.brasaro.shell.startup

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherImpl
import net.brasaro.shell.gateway.BackgroundTask

class AnalyticsDispatcherInitGateway: BackgroundTask {
    override fun execute() {
        // The check keeps any instance set earlier, so running this task more than once never
        // replaces it.
        if (!AnalyticsDispatcher.isInitialized()) {
            AnalyticsDispatcher.instance = AnalyticsDispatcherImpl()
        }
    }

    override val name = "ProcessStartAnalyticsDispatcherGateway"
}

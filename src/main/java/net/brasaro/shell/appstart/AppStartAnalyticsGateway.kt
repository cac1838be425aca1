/*
 * Startup task that sets up Firebase analytics through the configurator when executed.
 */
package net.brasaro.shell.appstart

import net.brasaro.shell.coreanalytics.firebase.FirebaseAnalyticsConfigurator
import net.brasaro.shell.gateway.StartupTask

class AppStartAnalyticsGateway(
    private val firebaseAnalyticsConfigurator: FirebaseAnalyticsConfigurator
) : StartupTask {

    override val name: String = "AppStartFirebaseAnalyticsGateway"

    /**
     * Runs synchronously on whichever thread calls execute.
     */
    override fun execute() {
        firebaseAnalyticsConfigurator.initialize()
    }
}

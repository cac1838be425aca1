/*
 * A startup task that initializes the Braze configurator and the Branch helper at once. It then
 * defers the InterceptorConfiguration setup to the first created activity and passes that activity
 * in.
 */
package net.brasaro.app.application.viewpump

import android.app.Application
import net.brasaro.go.analytics.helper.BranchHelper
import net.brasaro.go.app.appsflyer.BrazeConfigurator
import net.brasaro.shell.android.application.lifecycle.onAcitivityCreatedOneTime
import net.brasaro.shell.gateway.StartupTask
import net.brasaro.shell.networking.interceptors.InterceptorConfiguration

class AppStartThirdPartySdkGateway(
    private val brazeConfigurator: BrazeConfigurator,
    private val branchHelper: BranchHelper,
    private val perimeterXManager: InterceptorConfiguration,
    private val application: Application
) : StartupTask {
    override val name = "AppStartThirdPartySdkGateway"

    override fun execute() {
        // Both SDK inits run synchronously inside execute, before the activity-bound step is
        // registered.
        brazeConfigurator.init()
        branchHelper.init()

        // PerimeterX is set up with the first created activity
        application.onAcitivityCreatedOneTime { activity, _ ->
            perimeterXManager.initialize(activity)
        }
    }
}

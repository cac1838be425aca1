/*
 * Wraps the app start counter as a startup task named "AppStartCounterGateway", incrementing the
 * start count on each execute call.
 */
package net.brasaro.shell.applaunch.appstart

import net.brasaro.shell.appstart2.AppStartCounter
import net.brasaro.shell.gateway.StartupTask

class AppStartCounterGateway(
    private val appStartCounter: AppStartCounter,
) : StartupTask {
    override val name = "AppStartCounterGateway"
    override fun execute() {
        appStartCounter.incrementStartCount()
    }
}

/*
 * Startup task that, when run, has ProcessStartHelper record a process start against the given
 * Context; its name identifies it among the startup tasks.
 */
package net.brasaro.shell.appstart4

import android.content.Context
import net.brasaro.shell.applaunch.appstart.ProcessStartHelper
import net.brasaro.shell.gateway.StartupTask

class ProcessStartEventGateway(
    private val processStartHelper: ProcessStartHelper,
    private val context: Context
) : StartupTask {
    override val name = "AppStartProcessStartEventGateway"

    override fun execute() {
        processStartHelper.recordProcessStart(context)
    }
}

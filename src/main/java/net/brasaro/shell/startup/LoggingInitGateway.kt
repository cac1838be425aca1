/*
 * Turns logging off through LogConfig as one of the process-start background tasks.
 */
package net.brasaro.shell.startup

import net.brasaro.shell.gateway.BackgroundTask
import net.brasaro.shell.logging.LogConfig

internal class LoggingInitGateway : BackgroundTask {
    override val name = "ProcessStartLoggingGateway"

    override fun execute() {
        LogConfig.disableLogging()
    }
}

/*
 * Runs as a process-start background task that asks CrashlyticsProvider about the last run and
 * marks the app start state.
 */
package net.brasaro.shell.startup

import net.brasaro.shell.appstart3.AppStartStateRepository
import net.brasaro.shell.crashes.CrashlyticsProvider
import net.brasaro.shell.gateway.BackgroundTask

/** Records in the app start state whether the previous session crashed. */
class CrashReportingInitGateway(
    private val appStartStateRepository: AppStartStateRepository,
    private val crashlyticsProvider: CrashlyticsProvider,
) : BackgroundTask {

    override val name = "ProcessStartCrashReportingGateway"

    override fun execute() {
        // The flag is only ever raised here; after a clean previous run, isCrash keeps whatever
        // value the repository already holds.
        if (crashlyticsProvider.hasCrashedPreviously()) {
            appStartStateRepository.isCrash = true
        }
    }
}

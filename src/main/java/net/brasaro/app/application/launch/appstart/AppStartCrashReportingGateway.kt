/*
 * Logs a crash event through the analytics dispatcher at start when the start-state repository's
 * crash flag is set; otherwise it does nothing.
 */
package net.brasaro.app.application.launch.appstart

import android.content.Context

import net.brasaro.app.application.launch.AppStartStateRepository
import net.brasaro.go.R
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher

class AppStartCrashReportingGateway(
    private val appStartStateRepository: AppStartStateRepository,
    private val context: Context
) : AppStartGateway {

    override fun execute() {
        // The flag is only read here, never cleared.
        if (appStartStateRepository.crash) {
            AnalyticsDispatcher.instance.logSpecial(
                CoreAnalyticsEvent.EVENT,
                context.getString(R.string.analytics_name_event_crash)
            )
        }
    }
}

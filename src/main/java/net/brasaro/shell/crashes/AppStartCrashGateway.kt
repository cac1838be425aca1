/*
 * Runs as a startup task that does nothing unless the app start state marks a crash. In that case
 * it reports the crash twice: once as a special analytics event that carries the stored last page
 * under CrashedPage, and once as a Crash mini event. Both reports read the page from
 * LastPageStorage, so the page saved before the crash is the one reported.
 */
package net.brasaro.shell.crashes

import android.content.Context

import net.brasaro.shell.R
import net.brasaro.shell.appstart3.AppStartStateRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.gateway.StartupTask

/**
 * Checks when the app is first started whether it's the previous time that crashed, and consequently
 * sends the crash record mini event with the crashed page.
 */
class AppStartCrashGateway(
    private val appStartStateRepository: AppStartStateRepository,
    private val lastPageStorage: LastPageStorage,
    private val context: Context,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val minieventsLogger: MiniEventsLogger,
) : StartupTask {
    /**
     * Exposed through name as this startup task's identifier.
     */
    private val gatewayName: String = "AppStartCrashReportingGateway"

    override val name: String get() {
        return gatewayName
    }

    override fun execute() {
        if (appStartStateRepository.isCrash) {
            analyticsDispatcher.logSpecial(
                CoreAnalyticsEvent.EVENT,
                context.getString(R.string.analytics_name_event_crash),
                object : ExtensionDataProvider {
                    override fun fillContext(context: MutableMap<String, Any>) {
                        // Leaves the key out when no page is stored, so the context never holds
                        // null.
                        lastPageStorage.lastPage?.let {
                            context["CrashedPage"] = it
                        }
                    }
                })
            // The mapper also drops blank pages, so an empty stored string yields a Crash with no
            // page set.
            minieventsLogger.logMiniEvent(
                toCrash(lastPageStorage.lastPage)
            )
        }
    }
}

/*
 * Logs a page view by wrapping the page name in a View proto message and handing it to the mini
 * events logger.
 */
package net.brasaro.shell.coreanalytics.navigation

import net.brasaro.schemas.Clients
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class ViewEventLoggerImpl(
    private val miniEventsLogger: MiniEventsLogger
) : ViewEventLogger {

    override fun logPageViewEvent(pageName: String) {
        miniEventsLogger.logMiniEvent(
            Clients.View.newBuilder().setName(pageName).build()
        )
    }
}

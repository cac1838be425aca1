/*
 * Logs a page view by wrapping the given page name in a Clients.View message and sending it
 * through the injected MiniEventsLogger, discarding the returned event.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import net.brasaro.schemas.Clients
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.loggers.ViewEventLogger

class ViewEventLoggerImpl(private val miniEventsLogger: MiniEventsLogger) : ViewEventLogger {
    override fun logPageViewEvent(pageName: String) {
        miniEventsLogger.logMiniEvent(Clients.View.newBuilder().setName(pageName).build())
    }
}

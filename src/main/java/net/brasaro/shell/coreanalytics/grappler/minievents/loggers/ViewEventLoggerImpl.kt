/*
 * Records a page view by building a Clients.View proto named after the page and logging it as a
 * mini event. The returned event is discarded.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.loggers

import net.brasaro.schemas.Clients
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class ViewEventLoggerImpl constructor(
    private val miniEventsLogger: MiniEventsLogger
) : ViewEventLogger {

    override fun logPageViewEvent(pageName: String) {
        miniEventsLogger.logMiniEvent(
            Clients.View.newBuilder().setName(pageName).build()
        )
    }
}

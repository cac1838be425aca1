/*
 * Default error logger for BrowserUrlNavigator; calling it runs log() on the event.
 */
package net.brasaro.shell.system.navigation

import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent

/**
 * Logs the given error event.
 */
object ErrorEventLogger2 : (ErrorEvent) -> Unit {
    override fun invoke(errorEvent: ErrorEvent) {
        errorEvent.log()
    }
}

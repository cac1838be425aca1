/*
 * Logs any Throwable it receives as a general error event, tagged with the regional settings
 * selection screen, for use as an Rx error handler.
 */
package net.brasaro.app.presentation.settings

import io.reactivex.functions.Consumer
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ErrorEvent.create(t, CoreErrorType.GeneralError, "RegionalSettingsSelectionActivity")
                .log()
    }
}

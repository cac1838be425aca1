/*
 * Records configuration state changes: each event is written to the debug log first and then
 * passed to the mini events logger.
 */
package net.brasaro.flights.config.providers.events

import android.util.Log
import net.brasaro.schemas.ConfigFareFamiliesApp
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class ConfigStateLogger(private val miniEventsLogger: MiniEventsLogger) {

    fun logStateChange(event: ConfigFareFamiliesApp.ConfigStateChanged) {
        Log.d("ConfigStateChangEventRe", "Logged: $event")
        miniEventsLogger.logMiniEvent(event)
    }
}

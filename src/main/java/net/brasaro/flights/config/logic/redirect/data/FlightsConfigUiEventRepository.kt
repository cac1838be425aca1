/*
 * Sends flights configuration UI events to the mini-events logger, writing a debug log line first.
 * Unlike the booking panel option repository, it caches nothing and discards the logger's result.
 */
package net.brasaro.flights.config.logic.redirect.data

import android.util.Log
import net.brasaro.schemas.ConfigFareFamiliesApp.AppFlightsConfigurationUIEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class FlightsConfigUiEventRepository(
    private val miniEventsLogger: MiniEventsLogger
) {

    fun logUiEvent(event: AppFlightsConfigurationUIEvent) {
        Log.d("FlightsConfigUIEventRep", "Logging event")
        miniEventsLogger.logMiniEvent(event)
    }
}

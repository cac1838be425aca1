/*
 * Builds a flight search event from a search config and a direct-only flag, logs it as a
 * mini-event, and records the returned event in the id store before returning it.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.coreanalytics.logging.minievents.factories.FlightSearchEventFactory

class FlightSearchEventLogger(
    private val miniEventsLogger: MiniEventsLogger, private val eventIdStore: GrapplerEventIdStore
) {
    fun logFlightSearchEvent(search: SearchConfig, isDirectOnly: Boolean): GrapplerEvent {
        val flightSearchEvent = FlightSearchEventFactory.createFlightSearchEvent(search, isDirectOnly)
        val minievent = miniEventsLogger.logMiniEvent(flightSearchEvent)
        // Recorded before returning, so lookups made right after this call see this search.
        eventIdStore.put(minievent)
        return minievent
    }
}

/*
 * Polling cache reset run as an Action: it logs a non-fatal message naming the data handler's
 * runtime class, clears the stored session ids, then resets the polling data handler. Each call
 * runs all three steps in that order.
 */
package net.brasaro.go.platform.flights.datahandler.polling.cache

import net.brasaro.flights.networking.callbacks.Action
import net.brasaro.flights.networking.conductor.repository.session.SessionIdRepository
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger

class FlightsPollingCacheCleaner(
    private val dataHandler: FlightsPollingDataHandler,
    private val sessionIdRepository: SessionIdRepository,
    private val crashlyticsNonFatalLogger: CrashlyticsNonFatalLogger
) : Action {

    override fun run() {
        crashlyticsNonFatalLogger.logMessage("Clearing FlightsPollingDataHandler (${dataHandler::class}) cache")
        sessionIdRepository.clear()
        dataHandler.reset()
    }
}

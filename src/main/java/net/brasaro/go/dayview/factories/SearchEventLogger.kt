/*
 * Logs a flight search mini event and records the returned event in the event id store. It can
 * attach a pending view id set beforehand through setViewId.
 */
package net.brasaro.go.dayview.factories

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.coreanalytics.logging.minievents.factories.FlightSearchEventFactory

class SearchEventLogger(
    private val miniEventsLogger: MiniEventsLogger,
    private val eventIdStore: GrapplerEventIdStore,
    private val viewIdCreator: SearchRequestIdCreator,
    private val flightsSearchCache: FlightsSearchCache
) {

    private var pendingViewId: String? = null

    fun logSearch(search: SearchConfig, isDirectOnly: Boolean) {
        // When prices are already cached, nothing is logged and no request id is created. The
        // pending view id is also kept for the next logged search.
        if (flightsSearchCache.hasCachedPrices(search)) return
        val viewId = viewIdCreator.createAndStoreRequestId(search)
        val event = miniEventsLogger.logMiniEvent(
            FlightSearchEventFactory.createFlightSearchEvent(search, isDirectOnly, viewId, pendingViewId)
        )

        eventIdStore.put(event)
        // Cleared after logging, so a pending view id is attached to at most one event.
        pendingViewId = null
    }

    fun setViewId(viewId: String?) {
        pendingViewId = viewId
    }
}

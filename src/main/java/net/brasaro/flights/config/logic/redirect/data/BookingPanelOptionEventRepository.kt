/*
 * Ties each logged booking panel option to its mini-event guid, so redirect URLs can include it
 * later. logBookingPanelOption must run before getGuid for the same search and agent set; until
 * then getGuid returns null.
 */
package net.brasaro.flights.config.logic.redirect.data

import android.util.Log
import app.sydeVex.FlightSearchEventRepository
import java.util.concurrent.ConcurrentHashMap
import net.brasaro.schemas.Clients
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class BookingPanelOptionEventRepository(
    private val flightSearchEventRepository: FlightSearchEventRepository,
    private val miniEventsLogger: MiniEventsLogger
) {

    private val guidCache: MutableMap<String, String> = ConcurrentHashMap()

    /**
     * Sorting makes the key order-independent: with search guid G, agents [b, a] and [a, b] both
     * give "G_a,b". A new search guid gives new keys.
     */
    private fun buildCacheKey(agentIds: List<String>) =
        flightSearchEventRepository.getSearchResultsOptionGuid() +
                "_" + agentIds.sorted().joinToString(",")

    fun getGuid(agentIds: List<String>): String? = guidCache[buildCacheKey(agentIds)]

    fun logBookingPanelOption(agentIds: List<String>, bookingPanelOption: Clients.BookingPanelOption) {
        Log.d("BookingPanelOptEventRep", "Logging: $bookingPanelOption")
        val miniEvent = miniEventsLogger.logMiniEvent(bookingPanelOption)
        // Entries are overwritten for a repeated key and never removed here.
        guidCache[buildCacheKey(agentIds)] = miniEvent.guid
    }
}

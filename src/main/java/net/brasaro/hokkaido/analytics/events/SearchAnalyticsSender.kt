/*
 * Logs a search in the clients analytics schema and then hands the logged event to
 * SearchGuidProvider, so compare actions built afterwards read that search's guid.
 */
package net.brasaro.hokkaido.analytics.events

import net.brasaro.hokkaido.analytics.search.SearchMapper as ClientsSearchMapper
import net.brasaro.hokkaido.analytics.core.state.SearchEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class SearchAnalyticsSender(
    private val miniEventsLogger: MiniEventsLogger,
    private val mapSearchToAnalyticsClientsMessage: ClientsSearchMapper,
    private val searchGuidProvider: SearchGuidProvider
) {
    fun logSearch(searchEvent: SearchEvent) {
        val search = mapSearchToAnalyticsClientsMessage(searchEvent)
        // put receives the event that logMiniEvent returns, so the provider is updated only after
        // the search has been logged.
        val event = miniEventsLogger.logMiniEvent(search)
        searchGuidProvider.put(event)
    }
}

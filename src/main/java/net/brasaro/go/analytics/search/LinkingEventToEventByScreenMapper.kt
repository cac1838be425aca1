/*
 * Resolves the key and screen pair used when a share tap is logged.
 */
package net.brasaro.go.analytics.search

import net.brasaro.flights.dayviewlegacy.contract.analytics.LinkingEvent

// Maps a linking event to its event id store key and screen id
class LinkingEventToEventByScreenMapper : Function1<LinkingEvent, EventByScreen> {

    override fun invoke(from: LinkingEvent): EventByScreen {
        // This when is returned as an expression and has no else branch. A new LinkingEvent value
        // therefore stops compilation here until it is given a pair.
        return when (from) {
            LinkingEvent.SEARCH -> EventByScreen("clients.Search", "Search")
            LinkingEvent.SEARCH_RESULTS_PAGE -> EventByScreen("clients.SearchResultsPage", "SearchResults")
            LinkingEvent.SEARCH_RESULTS_OPTIONS -> EventByScreen("clients.SearchResultsOption", "SearchResultsOption")
            LinkingEvent.BOOKING_PANEL_OPTIONS -> EventByScreen("clients.BookingPanelOption", "BookingPanelOption")
        }
    }
}

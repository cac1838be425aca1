/*
 * Enumerates the contexts passed to logLinkingEvent and stored on FlightsUIAnalyticsMessage.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

enum class LinkingEvent {
    SEARCH,
    SEARCH_RESULTS_PAGE,
    SEARCH_RESULTS_OPTIONS,
    BOOKING_PANEL_OPTIONS
}

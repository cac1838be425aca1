/*
 * Enumerates interaction kinds stored as uIEventType on a FlightsUIAnalyticsMessage.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

enum class UiEventType {
    PRESSED,
    VIEWED,
    OPENED,
    CLOSED,
    SELECTED,
    DESELECTED,
    REQUESTED,
    RENDERED,
    SCROLLED
}

/*
 * Enumerates the interactions recorded as the action of a FlightsUIAnalyticsMessage.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

enum class UiAction {
    CHANGE_SORTING,
    SHARE_TAP
}

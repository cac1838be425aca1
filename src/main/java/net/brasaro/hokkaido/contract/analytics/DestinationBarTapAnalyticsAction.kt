/*
 * Destination bar tap, always on the combined results screen, carrying the destination text.
 */
package net.brasaro.hokkaido.contract.analytics

data class DestinationBarTapAnalyticsAction(val destination: String) : AnalyticsAction(ViewType.COMBINED_RESULTS_SCREEN, ActionType.DESTINATION_BAR_TAP)

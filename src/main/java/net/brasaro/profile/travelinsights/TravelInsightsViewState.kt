/*
 * Flags telling the travel insights screen which entries to enable.
 */
package net.brasaro.profile.travelinsights

data class TravelInsightsViewState(val travelFootprintEnabled: Boolean, val bookingHistoryEnabled: Boolean)

/*
 * Plain data holder, not a Throwable, carrying an optional type and message for error reports.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

data class FlightsAnalyticsException(
    val type: String? = null,
    val message: String? = null
)

/*
 * Carries one error report as an AnalyticsMessage. The exception detail defaults to null, so only
 * the two IDs, the screen state and the cause are required.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

data class FlightsErrorAnalyticsMessage(
    val searchGuid: String,
    val viewId: String,
    val errorStateShown: ErrorState,
    val errorEventType: ErrorEventType,
    val flightsAnalyticsException: FlightsAnalyticsException? = null
) : AnalyticsMessage()

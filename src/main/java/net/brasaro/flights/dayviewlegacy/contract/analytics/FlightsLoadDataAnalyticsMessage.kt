/*
 * Reports a load milestone with its result count. The optional LoadTiming adds the elapsed
 * milliseconds.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

data class FlightsLoadDataAnalyticsMessage(
    val searchGuid: String,
    val viewId: String,
    val loadEventType: LoadEventType,
    val resultsCount: Int,
    val additionalInfo: LoadTiming? = null
) : AnalyticsMessage()

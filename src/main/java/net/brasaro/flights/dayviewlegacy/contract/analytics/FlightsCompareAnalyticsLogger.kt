/*
 * Defines the logging calls for linking events, sort changes and flights errors. Their parameters
 * mirror the fields of the UI and error message classes. Only the exception detail is nullable.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

interface FlightsCompareAnalyticsLogger {
    fun logLinkingEvent(linkingEvent: LinkingEvent, deepLink: String)
    fun logSortChange(previous: CompareSortType, next: CompareSortType)
    fun logFlightsError(
        searchGuid: String,
        viewId: String,
        errorStateShown: ErrorState,
        errorEventType: ErrorEventType,
        flightsAnalyticsException: FlightsAnalyticsException?
    )
}

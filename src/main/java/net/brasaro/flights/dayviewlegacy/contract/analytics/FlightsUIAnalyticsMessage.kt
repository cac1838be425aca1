/*
 * Records one UI interaction. linkingEventGuid may be null, and additionalInfo defaults to null or
 * holds the sort-change or shared-link details.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

data class FlightsUIAnalyticsMessage(
    val linkingEventGuid: String?,
    val linkingEvent: LinkingEvent,
    val action: UiAction,
    val uIEventType: UiEventType,
    val elementId: String,
    val elementType: String,
    val screenId: String,
    val additionalInfo: UiAdditionalInfo? = null
) : AnalyticsMessage()

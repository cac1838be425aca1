/*
 * Assembles a FlightsCompareErrorEvent from a FlightsErrorAnalyticsMessage. The three injected
 * mappers supply the shown state, the event type and the optional exception. The search guid and
 * view id are copied over directly.
 */
package net.brasaro.go.analytics.search.results.errors

import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsErrorAnalyticsMessage
import net.brasaro.schemas.FlightsCompare

class FlightsErrorEventMapper(private val errorShownMapper: ErrorStateShownMapper,
                              private val errorEventTypeMapper: ErrorEventTypeMapper,
                              private val exceptionMapper: ExceptionBaseMapper) {
    fun mapErrorEvent(flightsErrorAnalyticsMessage: FlightsErrorAnalyticsMessage): FlightsCompare.FlightsCompareErrorEvent {
        val protoErrorEventBuilder = FlightsCompare.FlightsCompareErrorEvent
                .newBuilder()
                .setErrorStateShown(errorShownMapper(flightsErrorAnalyticsMessage.errorStateShown))
                .setErrorEventType(errorEventTypeMapper(flightsErrorAnalyticsMessage.errorEventType))
                .setSearchGuid(flightsErrorAnalyticsMessage.searchGuid)
                .setViewId(flightsErrorAnalyticsMessage.viewId)

        // The exception is optional. Without it the exception field stays unset rather than
        // holding an empty ExceptionBase.
        flightsErrorAnalyticsMessage.flightsAnalyticsException?.let {
            protoErrorEventBuilder.setException(exceptionMapper(it))
        }

        return protoErrorEventBuilder.build()
    }
}

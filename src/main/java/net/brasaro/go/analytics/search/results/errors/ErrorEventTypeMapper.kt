/*
 * Translates the contract's ErrorEventType into FlightsCompare.ErrorEventType constant by
 * constant, keeping identical names. It covers the unset value plus network, empty-result, filter,
 * server, parsing, request and timeout failures. FlightsErrorEventMapper calls it to fill the
 * error event's type.
 */
package net.brasaro.go.analytics.search.results.errors

import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorEventType
import net.brasaro.schemas.FlightsCompare

class ErrorEventTypeMapper : (ErrorEventType) -> FlightsCompare.ErrorEventType {
    override fun invoke(from: ErrorEventType): FlightsCompare.ErrorEventType {
        // UNSET_ERROR_EVENT_TYPE is passed through as its own value rather than dropped. The
        // exhaustive when turns any unmapped constant into a compile error.
        return when (from) {
            ErrorEventType.UNSET_ERROR_EVENT_TYPE -> FlightsCompare.ErrorEventType.UNSET_ERROR_EVENT_TYPE
            ErrorEventType.ERROR_EVENT_TYPE_NO_NETWORK -> FlightsCompare.ErrorEventType.ERROR_EVENT_TYPE_NO_NETWORK
            ErrorEventType.ERROR_EVENT_TYPE_NO_RESULTS_RETURNED -> FlightsCompare.ErrorEventType.ERROR_EVENT_TYPE_NO_RESULTS_RETURNED
            ErrorEventType.ERROR_EVENT_TYPE_NO_RESULTS_FOR_APPLIED_FILTERS -> FlightsCompare.ErrorEventType.ERROR_EVENT_TYPE_NO_RESULTS_FOR_APPLIED_FILTERS
            ErrorEventType.ERROR_EVENT_TYPE_SERVER_ERROR -> FlightsCompare.ErrorEventType.ERROR_EVENT_TYPE_SERVER_ERROR
            ErrorEventType.ERROR_EVENT_TYPE_CANNOT_PARSE_RESPONSE -> FlightsCompare.ErrorEventType.ERROR_EVENT_TYPE_CANNOT_PARSE_RESPONSE
            ErrorEventType.ERROR_EVENT_TYPE_CANNOT_MAKE_REQUEST -> FlightsCompare.ErrorEventType.ERROR_EVENT_TYPE_CANNOT_MAKE_REQUEST
            ErrorEventType.ERROR_EVENT_TYPE_TIMEOUT -> FlightsCompare.ErrorEventType.ERROR_EVENT_TYPE_TIMEOUT
        }
    }
}

/*
 * Enumerates the causes of a flights error, passed to logFlightsError and stored as errorEventType
 * on FlightsErrorAnalyticsMessage.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

enum class ErrorEventType {
    /**
     * Sits at ordinal zero, ahead of the specific causes.
     */
    UNSET_ERROR_EVENT_TYPE,
    ERROR_EVENT_TYPE_NO_NETWORK,
    ERROR_EVENT_TYPE_NO_RESULTS_RETURNED,
    ERROR_EVENT_TYPE_NO_RESULTS_FOR_APPLIED_FILTERS,
    ERROR_EVENT_TYPE_SERVER_ERROR,
    ERROR_EVENT_TYPE_CANNOT_PARSE_RESPONSE,
    ERROR_EVENT_TYPE_CANNOT_MAKE_REQUEST,
    ERROR_EVENT_TYPE_TIMEOUT
}

/*
 * Lists the reasons the trips widget can fail and converts each one to the analytics schema's
 * error type for logging.
 */
package net.brasaro.exploretrips.widget.analytics

import net.brasaro.schemas.ExploreTripsWidget

enum class ErrorKind {
    ORIGIN_NOT_AVAILABLE,
    FAILED_TO_PARSE_RESPONSE,
    CONNECTION_TIMEOUT,
    EMPTY_LIST,
    SERVICE_UNAVAILABLE,
    NOT_SUCCESSFUL_STATUS_CODE,
    INTERNET_CONNECTION_NOT_AVAILABLE,
    GENERIC_ERROR,
    DESTINATION_NOT_AVAILABLE,
    UNSET;

    /**
     * The when covers every constant without an else branch, so adding a constant fails
     * compilation until it is mapped here.
     */
    fun toErrorType(): ExploreTripsWidget.ErrorType = when (this) {
        ORIGIN_NOT_AVAILABLE -> ExploreTripsWidget.ErrorType.ORIGIN_NOT_AVAILABLE
        FAILED_TO_PARSE_RESPONSE -> ExploreTripsWidget.ErrorType.FAILED_TO_PARSE_RESPONSE
        CONNECTION_TIMEOUT -> ExploreTripsWidget.ErrorType.CONNECTION_TIMEOUT
        EMPTY_LIST -> ExploreTripsWidget.ErrorType.EMPTY_LIST
        SERVICE_UNAVAILABLE -> ExploreTripsWidget.ErrorType.SERVICE_UNAVAILABLE
        NOT_SUCCESSFUL_STATUS_CODE -> ExploreTripsWidget.ErrorType.NOT_SUCCESSFUL_STATUS_CODE
        INTERNET_CONNECTION_NOT_AVAILABLE -> ExploreTripsWidget.ErrorType.INTERNET_CONNECTION_NOT_AVAILABLE
        GENERIC_ERROR -> ExploreTripsWidget.ErrorType.GENERIC_ERROR
        DESTINATION_NOT_AVAILABLE -> ExploreTripsWidget.ErrorType.DESTINATION_NOT_AVAILABLE
        // UNSET is the one constant whose schema name differs, mapping to UNSET_ERROR_TYPE.
        UNSET -> ExploreTripsWidget.ErrorType.UNSET_ERROR_TYPE
    }
}

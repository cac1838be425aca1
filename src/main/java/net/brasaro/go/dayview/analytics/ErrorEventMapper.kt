/*
 * Turns a throwable raised during a search into the fields of an analytics error event: an event
 * type, an error state, and a type-and-message details object. Only a SkyException gets a specific
 * type, taken from its category. Any other throwable falls back to the unset type and the
 * "UNKNOWN_EXCEPTION_TYPE" label. The class holds no state, so its public methods can be called in
 * any order, and callers combine their results into one event.
 */
package net.brasaro.go.dayview.analytics

import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorEventType
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorEventType.ERROR_EVENT_TYPE_CANNOT_MAKE_REQUEST
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorEventType.ERROR_EVENT_TYPE_CANNOT_PARSE_RESPONSE
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorEventType.ERROR_EVENT_TYPE_NO_NETWORK
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorEventType.ERROR_EVENT_TYPE_SERVER_ERROR
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorEventType.ERROR_EVENT_TYPE_TIMEOUT
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorEventType.UNSET_ERROR_EVENT_TYPE
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorState
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorState.ERROR_STATE_NO_RESULTS_RETURNED_SCREEN
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorState.UNSET_ERROR_STATE
import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsAnalyticsException
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException

class ErrorEventMapper {

    /**
     * Groups many error kinds into a few event types; for example, SESSION_EXPIRED becomes
     * ERROR_EVENT_TYPE_CANNOT_MAKE_REQUEST. The when is used as an expression with no else branch,
     * so it compiles only while every kind is listed, and adding a kind requires a branch here.
     */
    private fun mapErrorType(errorType: SkyErrorKind?): ErrorEventType {
        return when (errorType) {
            SkyErrorKind.INVALID_ARGUMENT -> ERROR_EVENT_TYPE_CANNOT_MAKE_REQUEST
            SkyErrorKind.INVALID_RESPONSE -> ERROR_EVENT_TYPE_CANNOT_PARSE_RESPONSE
            SkyErrorKind.JSON_DESERIALIZATION -> ERROR_EVENT_TYPE_CANNOT_PARSE_RESPONSE
            SkyErrorKind.JSON_DESERIALIZATION_TIMEOUT -> ERROR_EVENT_TYPE_CANNOT_PARSE_RESPONSE
            SkyErrorKind.NETWORK -> ERROR_EVENT_TYPE_NO_NETWORK
            SkyErrorKind.SOCKET_TIMEOUT -> ERROR_EVENT_TYPE_TIMEOUT
            // CIRCUIT_BREAKER_OPEN, UNKNOWN_ERROR and UNKNOWN_CLIENT_ERROR share the unset type
            // with non-Sky throwables, so the event type alone cannot tell them apart;
            // getErrorDetails still reports the kind's name.
            SkyErrorKind.CIRCUIT_BREAKER_OPEN -> UNSET_ERROR_EVENT_TYPE
            SkyErrorKind.POLL_TIMEOUT -> ERROR_EVENT_TYPE_TIMEOUT
            SkyErrorKind.SERVICE -> ERROR_EVENT_TYPE_SERVER_ERROR
            SkyErrorKind.UNKNOWN_ERROR -> UNSET_ERROR_EVENT_TYPE
            // A session still being created and too many requests are both counted as server
            // errors, not as request errors.
            SkyErrorKind.SESSION_STILL_BEING_CREATED -> ERROR_EVENT_TYPE_SERVER_ERROR
            SkyErrorKind.BAD_REQUEST -> ERROR_EVENT_TYPE_CANNOT_MAKE_REQUEST
            SkyErrorKind.UNAUTHORIZED_SESSION -> ERROR_EVENT_TYPE_CANNOT_MAKE_REQUEST
            SkyErrorKind.AUTHORISATION_REFUSED -> ERROR_EVENT_TYPE_CANNOT_MAKE_REQUEST
            SkyErrorKind.SESSION_NOT_FOUND -> ERROR_EVENT_TYPE_CANNOT_MAKE_REQUEST
            SkyErrorKind.SESSION_EXPIRED -> ERROR_EVENT_TYPE_CANNOT_MAKE_REQUEST
            SkyErrorKind.TOO_MANY_REQUESTS -> ERROR_EVENT_TYPE_SERVER_ERROR
            SkyErrorKind.UNKNOWN_CLIENT_ERROR -> UNSET_ERROR_EVENT_TYPE
            SkyErrorKind.UNKNOWN_SERVER_ERROR -> ERROR_EVENT_TYPE_SERVER_ERROR
            null -> UNSET_ERROR_EVENT_TYPE

        }
    }

    /**
     * @param throwable thrown during search
     * @return UNSET_ERROR_EVENT_TYPE if the exception passed in is not a SkyException, otherwise returns the corresponding error type
     */
    fun getErrorEventType(throwable: Throwable): ErrorEventType {
        // The is-check smart-casts throwable, which makes category readable; a null category is
        // handled inside mapErrorType.
        return if (throwable is SkyException) {
            mapErrorType(throwable.category)
        } else {
            UNSET_ERROR_EVENT_TYPE
        }
    }

    /**
     * @param someResultsAreAvailable if the user is currently viewing some results
     * @return the error state based on the user's current state
     */
    fun getErrorState(someResultsAreAvailable: Boolean): ErrorState {
        // The no-results screen state is chosen only when nothing is on screen; if results are
        // already shown, the state stays unset.
        if (someResultsAreAvailable) {
            return UNSET_ERROR_STATE
        } else {
            return ERROR_STATE_NO_RESULTS_RETURNED_SCREEN
        }
    }

    /**
     * Fetches the details of the error from passed in throwable
     * @param throwable thrown during search
     * @return details of the error
     */
    fun getErrorDetails(throwable: Throwable): FlightsAnalyticsException {
        // A throwable with a null message still produces details, using a placeholder text.
        val message = throwable.message ?: "MESSAGE_NOT_AVAILABLE"

        if (throwable is SkyException) {
            // A SkyException whose category is NETWORK and whose message is "x" gives ("NETWORK",
            // "x"); a null category gives the same label as a non-Sky throwable.
            val type = throwable.category?.name ?: "UNKNOWN_EXCEPTION_TYPE"
            return FlightsAnalyticsException(type, message)
        }

        return FlightsAnalyticsException("UNKNOWN_EXCEPTION_TYPE", message)
    }
}

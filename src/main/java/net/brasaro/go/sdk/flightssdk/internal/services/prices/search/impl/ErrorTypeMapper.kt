/*
 * Translates a flights networking error type into the SkyErrorKind of the same name. It is a plain
 * function object that PricesRepository applies when it wraps a NetworkFlightsException in a
 * SkyException. Each listed value maps one to one, and any value not listed falls back to
 * UNKNOWN_ERROR.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices.search.impl

import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind
import net.brasaro.flights.errors.FlightsErrorType as ErrorType2

internal class ErrorTypeMapper : Function1<ErrorType2, SkyErrorKind> {
    override fun invoke(from: ErrorType2): SkyErrorKind =
        when (from) {
            ErrorType2.CIRCUIT_BREAKER_OPEN -> SkyErrorKind.CIRCUIT_BREAKER_OPEN
            ErrorType2.INVALID_ARGUMENT -> SkyErrorKind.INVALID_ARGUMENT
            ErrorType2.INVALID_RESPONSE -> SkyErrorKind.INVALID_RESPONSE
            ErrorType2.JSON_DESERIALIZATION -> SkyErrorKind.JSON_DESERIALIZATION
            ErrorType2.JSON_DESERIALIZATION_TIMEOUT -> SkyErrorKind.JSON_DESERIALIZATION_TIMEOUT
            ErrorType2.NETWORK -> SkyErrorKind.NETWORK
            ErrorType2.SOCKET_TIMEOUT -> SkyErrorKind.SOCKET_TIMEOUT
            ErrorType2.POLL_TIMEOUT -> SkyErrorKind.POLL_TIMEOUT
            ErrorType2.SERVICE -> SkyErrorKind.SERVICE
            ErrorType2.SESSION_STILL_BEING_CREATED -> SkyErrorKind.SESSION_STILL_BEING_CREATED
            ErrorType2.BAD_REQUEST -> SkyErrorKind.BAD_REQUEST
            ErrorType2.UNAUTHORIZED_SESSION -> SkyErrorKind.UNAUTHORIZED_SESSION
            ErrorType2.AUTHORISATION_REFUSED -> SkyErrorKind.AUTHORISATION_REFUSED
            ErrorType2.SESSION_NOT_FOUND -> SkyErrorKind.SESSION_NOT_FOUND
            ErrorType2.SESSION_EXPIRED -> SkyErrorKind.SESSION_EXPIRED
            ErrorType2.TOO_MANY_REQUESTS -> SkyErrorKind.TOO_MANY_REQUESTS
            ErrorType2.UNKNOWN_CLIENT_ERROR -> SkyErrorKind.UNKNOWN_CLIENT_ERROR
            ErrorType2.UNKNOWN_SERVER_ERROR -> SkyErrorKind.UNKNOWN_SERVER_ERROR
            else -> SkyErrorKind.UNKNOWN_ERROR
        }
}

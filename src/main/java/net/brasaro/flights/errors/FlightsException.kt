/*
 * Base runtime exception carrying an error type, defaulting to UNKNOWN_ERROR.
 */
package net.brasaro.flights.errors

open class FlightsException(message: String = "", throwable: Throwable? = null, val errorType: FlightsErrorType = FlightsErrorType.UNKNOWN_ERROR) : RuntimeException(message, throwable)

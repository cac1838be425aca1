/*
 * FlightsException subtype whose error type is always INVALID_ARGUMENT.
 */
package net.brasaro.flights.errors

class InvalidArgumentFlightsException(message: String = "", throwable: Throwable? = null) : FlightsException(message, throwable, FlightsErrorType.INVALID_ARGUMENT)

/*
 * Wraps a failed Retrofit response in a FlightsException, capturing its request, status code and
 * error body at construction so that toString can report them.
 */
package net.brasaro.flights.networking.conductor.errors

import net.brasaro.flights.errors.FlightsErrorType as ErrorType
import net.brasaro.flights.errors.FlightsException

import okhttp3.Request

import retrofit2.Response

class NetworkFlightsException(
    message: String = "",
    throwable: Throwable? = null,
    errorType: ErrorType = ErrorType.UNKNOWN_ERROR,
    response: Response<*>? = null
) : FlightsException(
    message = message, throwable = throwable, errorType = errorType
) {
    val request: Request? = response?.raw()?.request
    /**
     * The body stream can be read only once, so it is read here. It is empty when there is no
     * response or no error body.
     */
    val errorBody: String = response?.errorBody()?.string() ?: ""
    val statusCode: Int? = response?.code()

    override fun toString(): String =
        "$message ($errorType) " + (statusCode?.let { "\n$it $errorBody" } ?: "")
}

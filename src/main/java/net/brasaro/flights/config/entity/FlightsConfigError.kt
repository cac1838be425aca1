/*
 * Wraps a raw error message as a FlightsConfigResult and turns it into an exception by matching
 * substrings.
 */
package net.brasaro.flights.config.entity

import net.brasaro.flights.config.interactor.InvalidItineraryException
import net.brasaro.flights.config.interactor.InvalidSessionException
import net.brasaro.flights.config.interactor.UnknownException

data class FlightsConfigError(private val error: String?) : FlightsConfigResult {

    /**
     * The session check runs first, so a message containing both phrases gives
     * InvalidSessionException. A null or unmatched message gives UnknownException.
     */
    fun toException(): Exception = when {
        isSessionNotFound() -> InvalidSessionException
        isItineraryNotFound() -> InvalidItineraryException
        else -> UnknownException
    }

    private fun isItineraryNotFound() = error != null && error.contains("Itinerary not found")

    private fun isSessionNotFound() = error != null && error.contains("Session not found")

    companion object
}

/*
 * Declares the four Conductor calls, each producing one ConductorResponseDto: a flight search and
 * its poll take FlightsParameters, while the details pair is keyed by a session key and an
 * itinerary id.
 */
package net.brasaro.flights.networking.conductor

import app.flights.parameters.FlightsParameters
import io.reactivex.Single
import net.brasaro.flights.networking.conductor.response.ConductorResponseDto

/**
 * Defines the available calls to the Conductor API.
 */

interface ConductorGateway {
    fun pollFoundFlights(
        flightsParameters: FlightsParameters,
        sessionKey: String
    ): Single<ConductorResponseDto>

    fun findFlights(flightsParameters: FlightsParameters): Single<ConductorResponseDto>
    /**
     * The details calls need no FlightsParameters, only the session and itinerary identifiers.
     */
    fun findFlightDetails(
        sessionKey: String,
        itineraryId: String
    ): Single<ConductorResponseDto>

    fun pollFoundFlightDetails(
        sessionKey: String,
        itineraryId: String
    ): Single<ConductorResponseDto>
}

/*
 * Routes flight searches and detail lookups through the conductor gateway, picking either the
 * first request or a follow-up poll, and returns the result as an Observable.
 */
package net.brasaro.flights.networking.conductor.legacy

import app.flights.parameters.FlightsParameters
import io.reactivex.Observable
import net.brasaro.flights.networking.conductor.ConductorGateway
import net.brasaro.flights.networking.conductor.response.ConductorResponseDto

class PricesServiceV3RetrofitAdapter(private val conductorGateway: ConductorGateway) {

    fun getFlightDetails(firstPoll: Boolean, sessionKey: String, itineraryId: String): Observable<ConductorResponseDto> =
        with(conductorGateway) {
            // For details the choice rests on the firstPoll flag alone, since the session key here
            // cannot be null.
            if (firstPoll) findFlightDetails(sessionKey, itineraryId) else pollFoundFlightDetails(sessionKey, itineraryId)
        }.toObservable()

    fun getFlights(firstPoll: Boolean, sessionKey: String?, flightParams: FlightsParameters): Observable<ConductorResponseDto> =
        with(conductorGateway) {
            // A null session key starts a new search even when firstPoll is false, so
            // pollFoundFlights only ever receives a non-null key.
            if (firstPoll || sessionKey == null) {
                findFlights(flightParams)
            } else {
                pollFoundFlights(flightParams, sessionKey)
            }
        }.toObservable()
}

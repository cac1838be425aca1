/*
 * Runs the create and poll calls against the service through one shared pipeline. The pipeline
 * aligns the session holder with the requested itinerary, checks the session ids, sends the mapped
 * request, maps the response to a FlightsConfigResult and logs it. Because the session holder is
 * shared state, create and poll calls for one itinerary reuse one session id. Switching itinerary
 * resets the session to that itinerary's initial session id.
 */
package net.brasaro.flights.config.repository

import android.util.Log
import app.flights.session.FlightsConfigConductorSession
import app.flights.session.SessionHolder
import io.reactivex.Single
import io.reactivex.functions.Consumer
import net.brasaro.flights.config.data.dto.SonarResponseDto
import net.brasaro.flights.config.data.network.SonarServiceClient
import net.brasaro.flights.config.entity.FlightsConfigResult
import net.brasaro.flights.config.mapper.SonarRequestMapper
import net.brasaro.flights.config.mapper.SonarResponseMapper

class FlightsConfigRepository(
    private val sonarServiceClient: SonarServiceClient,
    private val mapResponse: SonarResponseMapper,
    private val mapRequest: SonarRequestMapper,
    private val conductorSessionRepository: SessionHolder,
) {

    fun createItineraryConfig(params: FlightsConfigDataParams): Single<FlightsConfigResult> =
        fetchConfig(params) {
            it.createItineraryConfigSession(
                conductorSessionRepository.session.sessionId,
                mapRequest(params)
            )
        }

    fun pollItineraryConfig(params: FlightsConfigDataParams): Single<FlightsConfigResult> =
        fetchConfig(params) {
            it.pollItineraryConfig(
                conductorSessionRepository.session.sessionId,
                mapRequest(params)
            )
        }

    private fun fetchConfig(
        params: FlightsConfigDataParams,
        request: (SonarServiceClient) -> Single<SonarResponseDto>,
    ): Single<FlightsConfigResult> = Single.just(params)
        .flatMap {
            // The session is replaced only when the itinerary changes. For the same itinerary,
            // whatever session id the holder already has is kept, and initialConductorSessionId is
            // ignored on later calls.
            if (conductorSessionRepository.session.itineraryId != it.itineraryId) {
                conductorSessionRepository.session =
                    FlightsConfigConductorSession(it.initialConductorSessionId, it.itineraryId)
            }
            validateIds(it)
            // All of this runs inside flatMap when the Single is subscribed, not when the method
            // is called. A failed id check, or a mapRequest exception thrown inside the request
            // lambda, therefore reaches the caller as an error of the returned Single.
            request(sonarServiceClient)
        }
        .map(FunctionApiAdapter(mapResponse))
        .doOnSuccess(ResponseLogger)

    // Both IDs of the current conductor session must be non-blank before calling the service.
    private fun validateIds(params: FlightsConfigDataParams) {
        require(conductorSessionRepository.session.sessionId.isNotBlank()) {
            "Session ID must be provided"
        }
        require(conductorSessionRepository.session.itineraryId.isNotBlank()) {
            "Itinerary ID must be provided"
        }
    }

    private object ResponseLogger : Consumer<FlightsConfigResult> {
        override fun accept(it: FlightsConfigResult) {
            Log.d("FlightsConfigRepository", "Response: $it")
        }
    }
}

/*
 * Implements ConductorGateway over ConductorService, building the auth, view-id and
 * sponsored-preview headers from FlightsParameters for the search and poll calls. Every call goes
 * through handleErrors, which turns the Retrofit Response into its body or into a
 * NetworkFlightsException carrying a FlightsErrorType and the response. HTTP failures are mapped
 * by status code, other errors pass through unchanged, and all errors are logged.
 */
package net.brasaro.flights.networking.conductor

import android.util.Log
import app.flights.parameters.FlightsParameters
import io.reactivex.Single
import net.brasaro.flights.errors.FlightsErrorType as ErrorType
import net.brasaro.flights.networking.conductor.errors.NetworkFlightsException
import net.brasaro.flights.networking.conductor.headers.auth.BuildAuthHeader
import net.brasaro.flights.networking.conductor.headers.clientinfo.ClientInfoHeader
import net.brasaro.flights.networking.conductor.headers.viewid.ViewIdHeader
import net.brasaro.flights.networking.conductor.request.findflightdetails.FindFlightDetailsConductorRequestDto
import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsParametersToFindFlightsConductorRequestDto
import net.brasaro.flights.networking.conductor.response.ConductorResponseDefaults
import net.brasaro.flights.networking.conductor.response.ConductorResponseDto
import retrofit2.HttpException
import retrofit2.Response

class RetrofitConductorGateway(
    private val service: ConductorService,
    private val mapFindFlightsRequest: MapFlightsParametersToFindFlightsConductorRequestDto,
    private val buildViewIdHeader: ViewIdHeader,
    private val buildAuthHeader: BuildAuthHeader,
    private val buildSponsoredPreviewHeader: ClientInfoHeader
) : ConductorGateway {

    /**
     * Specific codes come before the ranges because when takes the first matching branch; for
     * example 429 gives TOO_MANY_REQUESTS, 418 falls to UNKNOWN_CLIENT_ERROR and 302 to
     * UNKNOWN_ERROR.
     */
    private fun mapHttpStatus(code: Int) = when (code) {
        400 -> ErrorType.BAD_REQUEST
        401 -> ErrorType.UNAUTHORIZED_SESSION
        403 -> ErrorType.AUTHORISATION_REFUSED
        404 -> ErrorType.SESSION_NOT_FOUND
        410 -> ErrorType.SESSION_EXPIRED
        429 -> ErrorType.TOO_MANY_REQUESTS
        in 400..499 -> ErrorType.UNKNOWN_CLIENT_ERROR
        in 500..599 -> ErrorType.UNKNOWN_SERVER_ERROR
        else -> ErrorType.UNKNOWN_ERROR
    }

    private fun handleErrors(single: Single<Response<ConductorResponseDto>>): Single<ConductorResponseDto> {
        return single
                .flatMap {
                    // Order matters: Retrofit counts 204 as successful, so it must be checked
                    // first, or its empty body would be reported as INVALID_RESPONSE.
                    when {
                        // 204 No Content - Returned to extend polling during session creation
                        it.code() == 204 -> Single.error(NetworkFlightsException(errorType = ErrorType.SESSION_STILL_BEING_CREATED, response = it))
                        // Non-2xx responses are wrapped in HttpException so the onErrorResumeNext
                        // below maps all of them in one place.
                        !it.isSuccessful -> Single.error(HttpException(it))
                        it.body() == null -> Single.error(NetworkFlightsException(errorType = ErrorType.INVALID_RESPONSE, response = it))
                        else -> {
                            Log.d("ConductorGateway", "\nCompleted call to: ${it.raw().request}\n\nReceived response: ${it.body()}")
                            Single.just(it.body()!!)
                        }
                    }
                }
                .onErrorResumeNext {
                    when {
                        // A 304 is not 2xx, so it arrives here as the HttpException from above and
                        // becomes the default response, a normal value for callers.
                        it is HttpException && it.code() == 304 -> Single.just(ConductorResponseDefaults.defaultResponse)
                        // Other HTTP failures go through mapHttpStatus, e.g. 410 becomes
                        // SESSION_EXPIRED; the 204 and INVALID_RESPONSE exceptions are not
                        // HttpExceptions and pass on unchanged.
                        it is HttpException -> Single.error(NetworkFlightsException(errorType = mapHttpStatus(it.code()), response = it.response()))
                        else -> Single.error(it)
                    }
                }.doOnError {
                    // This step only logs; the error still reaches the subscriber.
                    if (it is NetworkFlightsException) {
                        Log.e("ConductorGateway", "\nCompleted call to: ${it.request}\n\nReceived error: ", it)
                    } else {
                        Log.e("ConductorGateway", "\nReceived error", it)
                    }
                }
    }

    override fun findFlightDetails(
        sessionKey: String,
        itineraryId: String
    ): Single<ConductorResponseDto> {
        return handleErrors(service.findFlightDetails(sessionKey, FindFlightDetailsConductorRequestDto(itineraryId = itineraryId)))
    }

    /**
     * Only the second element of the auth and view-id pairs is sent as the header value, while
     * buildClientInfo's result is passed as it is.
     */
    override fun pollFoundFlights(
        flightsParameters: FlightsParameters,
        sessionKey: String
    ) = handleErrors(service.pollFoundFlights(buildAuthHeader.buildAuthHeader(flightsParameters).second, buildViewIdHeader.buildHeader(flightsParameters).second, buildSponsoredPreviewHeader.buildClientInfo(flightsParameters), sessionKey))

    override fun findFlights(flightsParameters: FlightsParameters) =
            handleErrors(service.findFlights(buildAuthHeader.buildAuthHeader(flightsParameters).second, buildViewIdHeader.buildHeader(flightsParameters).second, buildSponsoredPreviewHeader.buildClientInfo(flightsParameters),
                    mapFindFlightsRequest(flightsParameters)))

    override fun pollFoundFlightDetails(
        sessionKey: String,
        itineraryId: String
    ): Single<ConductorResponseDto> {
        return handleErrors(service.pollFoundFlightDetails(sessionKey, itineraryId))
    }
}

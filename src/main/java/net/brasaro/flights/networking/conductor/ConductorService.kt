/*
 * Describes the Conductor HTTP endpoints for Retrofit. A POST to search creates a search and a GET
 * on search/{sessionKey} polls it; the booking pair does the same for one itinerary's details.
 * Every call yields a Single of the raw Retrofit Response, so status codes such as 204 or 304
 * reach the caller as responses rather than as stream errors.
 */
package net.brasaro.flights.networking.conductor

import io.reactivex.Single
import net.brasaro.flights.networking.conductor.request.findflightdetails.FindFlightDetailsConductorRequestDto
import net.brasaro.flights.networking.conductor.request.findflights.FindFlightsConductorRequestDto
import net.brasaro.flights.networking.conductor.response.ConductorResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ConductorService {
    /**
     * The nullable header parameters may be null, and Retrofit leaves out a header whose value is
     * null.
     */
    @GET("search/{sessionKey}")
    fun pollFoundFlights(
        @Header("X-SSAT") ssatHeader: String?,
        @Header("X-Skyscanner-ViewId") viewIdHeader: String,
        @Header("X-Skyscanner-App-Sponsored-Preview") isSponsoredPreview: String?,
        @Path("sessionKey") sessionKey: String
    ): Single<Response<ConductorResponseDto>>

    @POST("search")
    fun findFlights(
        @Header("X-SSAT") ssatHeader: String?,
        @Header("X-Skyscanner-ViewId") viewIdHeader: String,
        @Header("X-Skyscanner-App-Sponsored-Preview") isSponsoredPreview: String?,
        @Body findFlightsRequestBody: FindFlightsConductorRequestDto
    ): Single<Response<ConductorResponseDto>>

    /**
     * The booking calls send no auth, view-id or sponsored-preview headers, only the session key
     * path and a body.
     */
    @POST("search/{sessionKey}/booking")
    fun findFlightDetails(
        @Path("sessionKey") sessionKey: String,
        @Body findFlightDetailsRequestBody: FindFlightDetailsConductorRequestDto
    ): Single<Response<ConductorResponseDto>>

    @GET("search/{sessionKey}/booking/{itineraryId}")
    fun pollFoundFlightDetails(
        @Path("sessionKey") sessionKey: String,
        @Path("itineraryId") itineraryId: String
    ): Single<Response<ConductorResponseDto>>
}

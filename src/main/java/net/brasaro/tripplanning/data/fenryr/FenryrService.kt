/*
 * Declares suspending Retrofit calls to one remote API, each returning a dto decoded from the
 * response body. GET requests carry their inputs as query parameters, and the two POST calls send
 * a parameter object as the JSON body instead. The calls share no state, so they can be made in
 * any order.
 */
package net.brasaro.tripplanning.data.fenryr

import net.brasaro.tripplanning.data.fenryr.dto.AutoOriginResult
import net.brasaro.tripplanning.data.fenryr.dto.DestinationParameters
import net.brasaro.tripplanning.data.fenryr.dto.DestinationResult
import net.brasaro.tripplanning.data.fenryr.dto.DestinationSearchResult
import net.brasaro.tripplanning.data.fenryr.dto.OriginParameters
import net.brasaro.tripplanning.data.fenryr.dto.OriginResult
import net.brasaro.tripplanning.data.fenryr.dto.OriginSearchResult
import net.brasaro.tripplanning.data.fenryr.dto.PriceCalendars

import org.threeten.bp.LocalDate

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FenryrService {

    /**
     * All five ids are non-null, so a request always names both ends of the trip. The reply holds
     * separate flight and hotel calendars.
     */
    @GET("pricecalendar")
    suspend fun priceCalendars(
        @Query("originId") originEntityId: String,
        @Query("originRelevantFlightSkyId") originRelevantFlightSkyId: String,
        @Query("destinationId") destinationEntityId: String,
        @Query("destinationRelevantFlightSkyId") destinationRelevantFlightSkyId: String,
        @Query("destinationRelevantHotelEntityId") destinationRelevantHotelEntityId: String
    ): PriceCalendars

    /**
     * Retrofit leaves out a query parameter whose value is null, so either coordinate may be
     * omitted.
     */
    @GET("autoorigin")
    suspend fun autoOrigin(
        @Query("lat") latitude: String?,
        @Query("lng") longitude: String?
    ): AutoOriginResult

    @GET("inputorigin")
    suspend fun originSearch(
        @Query("query") query: String,
        @Query("destinationId") destinationEntityId: String?,
        @Query("outboundDate") outboundDate: LocalDate?,
        @Query("inboundDate") inboundDate: LocalDate?
    ): OriginSearchResult

    /**
     * Unlike originSearch, the origin id here is required.
     */
    @GET("inputdestination")
    suspend fun destinationSearch(
        @Query("query") query: String,
        @Query("originId") originEntityId: String,
        @Query("outboundDate") outboundDate: LocalDate?,
        @Query("inboundDate") inboundDate: LocalDate?
    ): DestinationSearchResult

    @POST("origin")
    suspend fun origins(@Body params: OriginParameters): OriginResult

    @POST("destination")
    suspend fun destinations(@Body params: DestinationParameters): DestinationResult
}

/*
 * Describes the Retrofit endpoints for trips, travel items, flight and hotel search, and the
 * timeline, all on paths relative to the Retrofit base URL. Writes return Completable, so only
 * success or an error comes back. Reads return a Single or an Observable of Jackson-mapped
 * entities. The nested request classes are the JSON bodies for the add, move and rename calls.
 */
package net.brasaro.app.data.mytravel.network

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.app.data.mytravel.entity.FlightSegmentEntity
import net.brasaro.app.data.mytravel.entity.HotelSearchResultEntity
import net.brasaro.app.data.mytravel.entity.TimelineEntity
import net.brasaro.app.data.mytravel.entity.TravelItemEntity
import net.brasaro.app.data.mytravel.entity.TripEntity

import org.threeten.bp.LocalDate

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Completable
import rx.Observable
import rx.Single

interface VoyagerApi {

    companion object VoyagerApiCompanion

    @Keep
    data class AddFlightSegmentRequest(
        @JsonProperty("segment_id") val segmentId: String
    )

    @Keep
    data class MoveTravelItemRequest(
        @JsonProperty("trip_id") val tripId: String
    )

    @Keep
    data class RenameTripRequest(
            @JsonProperty("name") val name: String
    )

    @POST("android/v2/add/flight")
    fun addFlightSegment(
        @Body addFlightSegment: AddFlightSegmentRequest
    ): Completable

    /**
     * Retrofit leaves out any query parameter whose value is null, so null dates, market or
     * currency are simply not sent, while rooms and adults are always sent.
     */
    @GET("android/v2/search/hotels/{entityId}")
    fun hotelSearch(
        @Path("entityId") entityId: String,
        @Query("checkin_date") checkinDate: LocalDate?,
        @Query("checkout_date") checkoutDate: LocalDate?,
        @Query("rooms") rooms: Int,
        @Query("adults") adults: Int,
        @Query("market") market: String?,
        @Query("currency") currency: String?
    ): Single<HotelSearchResultEntity>

    @POST("android/v2/detail/{itemId}/confirm")
    fun itemConfirm(
        @Path("itemId") itemId: String
    ): Completable

    @DELETE("android/v2/detail/{itemId}")
    fun itemDelete(
        @Path("itemId") itemId: String
    ): Completable

    /**
     * A null itemId can't be sent, because Retrofit rejects null path values with
     * IllegalArgumentException, so callers need a non-null id.
     */
    @GET("android/v2/detail/{itemId}")
    fun itemDetails(
        @Path("itemId") itemId: String?
    ): Single<TravelItemEntity>

    @PUT("android/v2/detail/{itemId}/move")
    fun itemMove(
        @Path("itemId") itemId: String?,
        @Body moveTravelItem: MoveTravelItemRequest
    ): Completable

    /**
     * Retrofit URL-encodes each path value, and flightDate is passed as given with no format check
     * here.
     */
    @GET("android/v2/search/flight/route/{origin}/{destination}/{flight_date}")
    fun searchFlightsByRoutePair(
        @Path("origin") origin: String,
        @Path("destination") destination: String,
        @Path("flight_date") flightDate: String
    ): Single<List<FlightSegmentEntity>>

    @GET("android/v2/search/flight/code/{flight_code}/{flight_date}")
    fun searchFlightsByCode(
        @Path("flight_code") flightCode: String,
        @Path("flight_date") flightDate: String
    ): Single<List<FlightSegmentEntity>>

    @GET("android/v2/timeline")
    fun timeline(): Observable<TimelineEntity>

    @DELETE("android/v2/trips/{tripId}")
    fun tripDelete(
        @Path("tripId") tripId: String
    ): Completable

    /**
     * ignoredXSellIds goes out as one ignore-x-sell query value and is dropped when null; tripId
     * must not be null, as with itemDetails.
     */
    @GET("android/v2/trips/{tripId}")
    fun tripItinerary(
        @Path("tripId") tripId: String?,
        @Query("ignore-x-sell") ignoredXSellIds: String?
    ): Observable<TripEntity>

    @PUT("android/v2/trips/{tripId}/name")
    fun tripRename(
        @Path("tripId") tripId: String,
        @Body renameTrip: RenameTripRequest
    ): Completable

    @GET("android/v2/trips")
    fun trips(
            @Query("time_filter") timeFilter: String?
    ): Single<List<TripEntity>>

}

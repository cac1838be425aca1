/*
 * Retrofit interface for the trips backend, with RxJava return types. Calls that return data use
 * Single, decoded into entity classes that map to domain models. Calls where only success matters
 * return Completable. Request bodies are small Jackson-annotated classes marked @Keep so their
 * JSON keys survive shrinking.
 */
package net.brasaro.trips.data.network

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import io.reactivex.Completable
import io.reactivex.Single

import net.brasaro.trips.data.entity.HotelSearchResultEntity
import net.brasaro.trips.data.entity.TripDetailEntity
import net.brasaro.trips.data.entity.TripEntity
import net.brasaro.trips.data.entity.TripsViewEntity

import org.threeten.bp.LocalDate

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Because it inherits TripsMigrationApi, a Retrofit instance built for this interface also serves
 * reOwn, including its IsMigration header.
 */
interface VoyagerApi : TripsMigrationApi {
    @GET("android/v2/trips")
    fun trips(@Query("time_filter") timeFilter: String): Single<List<TripEntity>>

    /**
     * A null ignoredWidgetIds leaves the ignore-x-sell query out entirely, and the Boolean header
     * is sent as its text form, true or false.
     */
    @GET("android/v3/trips/{tripId}")
    fun tripDetail(
        @Path("tripId") tripId: String,
        @Query("ignore-x-sell") ignoredWidgetIds: String?,
        @Header("X-Skyscanner-Trips-Config-TRIPS_Backend_MR_XSells_enabled") mrEnabledXSells: Boolean
    ): Single<TripDetailEntity>

    @GET("android/v2/trips/view")
    fun tripsView(): Single<TripsViewEntity>

    @POST("android/v2/trips")
    fun createTrip(@Body createTripRequest: CreateTripRequest): Single<TripEntity>

    @PUT("android/v2/trips/{tripId}/name")
    fun tripRename(
        @Path("tripId") tripId: String,
        @Body renameTrip: RenameTripRequest
    ): Completable

    /**
     * Sends price_tracked to switch the trip's price alerts on or off; no response body is read.
     */
    @PUT("android/v2/trips/{tripId}/alert")
    fun updateTripAlerts(
        @Path("tripId") tripId: String,
        @Body updateTripAlerts: UpdateTripAlertsRequest?
    ): Completable

    @DELETE("android/v2/trips/{tripId}")
    fun tripDelete(@Path("tripId") tripId: String): Completable

    /**
     * The LocalDate queries go through toString, in yyyy-MM-dd form, unless a converter factory
     * supplies a string converter.
     */
    @GET("android/v2/search/hotels/{entityId}")
    fun hotelSearch(
        @Path("entityId") entityId: String,
        @Query("checkin_date") checkinDate: LocalDate,
        @Query("checkout_date") checkoutDate: LocalDate,
        @Query("rooms") rooms: Int,
        @Query("adults") adults: Int,
        @Query("market") market: String,
        @Query("currency") currency: String
    ): Single<HotelSearchResultEntity>

    @Keep
    data class CreateTripRequest(
        @JsonProperty("name") val name: String
    )

    @Keep
    data class UpdateTripAlertsRequest(
        @JsonProperty("price_tracked") val alertsEnabled: Boolean
    )

    companion object

    /**
     * Has the same JSON shape as CreateTripRequest, but it is sent by tripRename, which returns no
     * body.
     */
    @Keep
    data class RenameTripRequest(
        @JsonProperty("name") val name: String
    )
}

/*
 * Declares two Retrofit POST calls. Each returns a Completable that reports only success or error,
 * not a response body.
 */
package net.brasaro.trips.migration.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Completable

internal interface TripsMigrationApi {

    @POST("android/v2/reown")
    fun reOwn(@Body reOwnRequest: ReOwnRequest): Completable

    @POST("android/v2/add/upcoming_trips")
    fun addUpcomingTrips(@Body addUpcomingTrips: List<UpcomingTrip>): Completable

    /**
     * Sent as a JSON object whose only key is "jwt_anonymous".
     */
    @Serializable
    class ReOwnRequest(
        @SerialName("jwt_anonymous") private val anonymousToken: String
    )

    /**
     * Each list element becomes a JSON object with "type" and "value" keys.
     */
    @Serializable
    class UpcomingTrip(
        private val type: String,
        private val value: String
    )
}

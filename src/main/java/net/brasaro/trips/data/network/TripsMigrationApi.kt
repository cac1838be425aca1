/*
 * Declares a Retrofit POST that sends an anonymous JWT as a JSON body and reports only completion
 * or error.
 */
package net.brasaro.trips.data.network

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TripsMigrationApi {
    @POST("android/v2/reown")
    @Headers("IsMigration: true")
    fun reOwn(@Body reOwnRequest: ReOwnRequest): Completable

    @Keep
    class ReOwnRequest(@JsonProperty("jwt_anonymous") val anonymousToken: String)
}

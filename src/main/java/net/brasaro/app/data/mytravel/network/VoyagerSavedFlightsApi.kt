/*
 * Saves and deletes flights against a trip through Retrofit, with the request body built from
 * SaveFlightRequest and each call emitting one parsed response through an RxJava Single.
 */
package net.brasaro.app.data.mytravel.network

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.app.data.mytravel.entity.CabinClassEnumEntity
import net.brasaro.app.data.mytravel.entity.DeleteSavedFlightResponseEntity
import net.brasaro.app.data.mytravel.entity.SaveFlightResponseEntity

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Single

interface VoyagerSavedFlightsApi {

    companion object VoyagerSavedFlightsApiCompanion

    @Keep
    data class SaveFlightRequest(
            @JsonProperty("trip_id") val tripId: String,
            @JsonProperty("legs") val legs: List<List<String>>,
            @JsonProperty("adults") val adults: Int,
            @JsonProperty("children") val children: Int,
            @JsonProperty("infants") val infants: Int,
            @JsonProperty("cabin_class") val cabinClass: CabinClassEnumEntity,
            @JsonProperty("currency") val currency: String,
            @JsonProperty("market") val market: String,
            @JsonProperty("last_price") val lastPrice: Double
        )

    /**
     * Retrofit URL-encodes the id into the path.
     */
    @DELETE("android/v2/save/flight/{savedFlightId}")
    fun deleteSavedFlight(@Path("savedFlightId") savedFlightId: String): Single<DeleteSavedFlightResponseEntity>

    @POST("android/v2/save/flight")
    fun saveFlight(@Body saveFlightRequest: SaveFlightRequest): Single<SaveFlightResponseEntity>

}

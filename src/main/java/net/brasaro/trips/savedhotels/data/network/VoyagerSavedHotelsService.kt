/*
 * Retrofit endpoints for listing, saving and deleting saved hotels under android/v2/save/hotel,
 * each returning an RxJava Single that emits one parsed response or an error. Saving posts a
 * SaveHotelRequest body and yields a confirmation entity, while deleting names the entry by hotel
 * id and stay dates in the URL.
 */
package net.brasaro.trips.savedhotels.data.network

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import io.reactivex.Single

import net.brasaro.trips.savedhotels.data.dto.DeleteSavedHotelResponseEntity
import net.brasaro.trips.savedhotels.data.dto.SavedHotelEntity
import net.brasaro.trips.savedhotels.data.dto.SavedHotelResponseEntity

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VoyagerSavedHotelsService {

    companion object

    @GET("android/v2/save/hotel")
    fun getSavedHotels(): Single<List<SavedHotelEntity>>

    /**
     * tripName and priceTracked default to null, so callers may leave them out, while every other
     * field must be given.
     */
    @Keep
    data class SaveHotelRequest constructor(
        @JsonProperty("trip_id") val tripId: String,
        @JsonProperty("hotel_id") val hotelId: String,
        @JsonProperty("start_date") val startDate: String,
        @JsonProperty("end_date") val endDate: String,
        @JsonProperty("last_price") val lastPrice: Double,
        @JsonProperty("market") val market: String,
        @JsonProperty("currency") val currency: String,
        @JsonProperty("guests") val guests: Int,
        @JsonProperty("rooms") val rooms: Int,
        @JsonProperty("children") val children: List<Int>,
        @JsonProperty("trip_name") val tripName: String? = null,
        @JsonProperty("price_tracked") val priceTracked: Boolean? = null
    )

    @POST("android/v2/save/hotel")
    fun saveHotel(@Body saveHotelRequest: SaveHotelRequest): Single<SavedHotelResponseEntity>

    /**
     * Path placeholders are bound by name, not by parameter position, so hotel_id comes first in
     * the URL although it is the last argument.
     */
    @DELETE("android/v2/save/hotel/{hotel_id}/{start_date}/{end_date}")
    fun deleteHotel(
        @Path("start_date") startDate: String,
        @Path("end_date") endDate: String,
        @Path("hotel_id") hotelId: String
    ): Single<DeleteSavedHotelResponseEntity>
}

/*
 * Declares the Retrofit endpoints for saving, listing and deleting saved flights, each returning
 * an RxJava Single. It also declares the Jackson-annotated request bodies that the save call
 * posts. RetrofitVoyagerSavedFlightsApi builds its implementation from this interface, so the
 * annotations here decide the paths and the JSON field names.
 */
package net.brasaro.trips.data.network

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import io.reactivex.Single
import net.brasaro.trips.data.entity.CabinClassEnumEntity
import net.brasaro.trips.data.entity.DeleteSavedFlightResponseEntity
import net.brasaro.trips.data.entity.SaveFlightResponseEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VoyagerSavedFlightsApi {

    @POST("android/v2/save/flight")
    fun saveFlight(@Body saveFlightRequest: SaveFlightRequest): Single<SaveFlightResponseEntity>

    @GET("android/v2/save/flight/itineraries")
    fun getSavedFlights(): Single<List<String>>

    /**
     * Retrofit fills the {savedFlightId} segment from the argument, URL-encoding it.
     */
    @DELETE("android/v2/save/flight/{savedFlightId}")
    fun deleteSavedFlight(@Path("savedFlightId") savedFlightId: String): Single<DeleteSavedFlightResponseEntity>

    @Keep
    data class SaveFlightRequest(
        @JsonProperty("trip_id")
        val tripId: String,
        @JsonProperty("legs")
        val legs: List<List<String>>,
        @JsonProperty("adults")
        val adults: Int,
        @JsonProperty("children")
        val children: Int,
        @JsonProperty("infants")
        val infants: Int,
        @JsonProperty("cabin_class")
        val cabinClass: CabinClassEnumEntity,
        @JsonProperty("currency")
        val currency: String,
        @JsonProperty("market")
        val market: String,
        @JsonProperty("last_price")
        val lastPrice: Double,
        @JsonProperty("search_origin")
        val searchOrigin: String?,
        @JsonProperty("search_destination")
        val searchDestination: String?,
        @JsonProperty("legs_identifiers")
        val legIds: String,
        @JsonProperty("price_tracked")
        val isTripsAlertsEnabled: Boolean?,
        @JsonProperty("segments")
        val segments: Map<String, SaveFlightRequestSegment>
    )

    /**
     * Describes one flight segment in the segments map of SaveFlightRequest. Datetimes are plain
     * strings and are sent as given.
     */
    @Keep
    data class SaveFlightRequestSegment(
        @JsonProperty("marketing_carrier_id")
        val marketingCarrierId: Int,
        @JsonProperty("arrival_airport_iata")
        val arrivalAirportIata: String,
        @JsonProperty("arrival_datetime_local")
        val arrivalDatetimeLocal: String,
        @JsonProperty("departure_airport_iata")
        val departureAirportIata: String,
        @JsonProperty("departure_datetime_local")
        val departureDatetimeLocal: String
    )


    companion object
}

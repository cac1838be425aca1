/*
 * Declares two Retrofit GET endpoints, one for a destination page and one for its top flights and
 * hotels. Each takes its whole query string from a map the caller builds and emits one parsed
 * result or an error.
 */
package net.brasaro.destination.data.service

import io.reactivex.Single
import net.brasaro.destination.data.dto.DestinationDto
import net.brasaro.destination.data.dto.DestinationTripDto
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface DestinationService {

    @GET("api/v5/skyscanner/city-page.json")
    fun getDestination(@QueryMap params: Map<String, String>): Single<DestinationDto>

    @GET("api/v5/skyscanner/city_page/top_flights_and_hotels.json?")
    fun getDestinationTrip(@QueryMap params: Map<String, String>): Single<DestinationTripDto>

}

/*
 * Retrofit interface that fetches a destination page as a single DestinationDto, with every query
 * parameter taken from the given map.
 */
package net.brasaro.app.data.destination.service

import net.brasaro.app.data.destination.dto.DestinationDto
import retrofit2.http.GET
import retrofit2.http.QueryMap
import rx.Single

interface DestinationService {
    @GET("api/v5/skyscanner/city-page.json")
    fun getDestination(@QueryMap params: Map<String, String>): Single<DestinationDto>
}

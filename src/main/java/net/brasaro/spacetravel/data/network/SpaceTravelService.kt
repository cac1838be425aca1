/*
 * Declares the Retrofit suspend call that fetches itineraries.json for a departure date, sent as a
 * query parameter, and decodes it into a search result DTO.
 */
package net.brasaro.spacetravel.data.network

import net.brasaro.spacetravel.data.dto.SpaceTravelSearchResultDto

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit interface for calling the endpoints
 */
interface SpaceTravelService {

    @GET("itineraries.json")
    suspend fun getResults(@Query("departureDate") departureDate: String): SpaceTravelSearchResultDto
}

/*
 * Declares Retrofit suspend endpoints that fetch trip search results and decode them as a
 * TripsSearchResultDto.
 */
package net.brasaro.exploretrips.widget.data.network

import net.brasaro.exploretrips.widget.data.dto.TripsSearchResultDto
import retrofit2.http.GET
import retrofit2.http.Path

interface TripsService {

    /**
     * Each argument replaces its same-named placeholder, forming a path relative to the Retrofit
     * base URL.
     */
    @GET("{market}/{currency}/{language}/{originId}/{baseDestinationId}")
    suspend fun getRecommendedResults(
        @Path("market") market: String,
        @Path("currency") currency: String,
        @Path("language") language: String,
        @Path("originId") originId: String,
        @Path("baseDestinationId") baseDestinationId: String
    ): TripsSearchResultDto

    /**
     * Same path without the trailing baseDestinationId segment, so only four values are sent.
     */
    @GET("{market}/{currency}/{language}/{originId}")
    suspend fun getResults(
        @Path("market") market: String,
        @Path("currency") currency: String,
        @Path("language") language: String,
        @Path("originId") originId: String,
    ): TripsSearchResultDto

}

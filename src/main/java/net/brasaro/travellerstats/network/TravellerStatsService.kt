/*
 * Retrofit suspend GET that passes the distance unit and locale as query strings and decodes the
 * response into TravellerStatsResult.
 */
package net.brasaro.travellerstats.network

import retrofit2.http.GET
import retrofit2.http.Query

interface TravellerStatsService {
    @GET("/g/travel-stats/v1/user/all-stats")
    suspend fun getTravellerStats(
        @Query("distanceUom") distanceUom: String,
        @Query("localeCode") localeCode: String,
    ): TravellerStatsResult
}

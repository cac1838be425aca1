/*
 * Retrofit endpoint that fetches travel restrictions; each argument becomes a same-named query
 * parameter, and the response is parsed into RestrictionsResultDto.
 */
package net.brasaro.canigo.data.network

import net.brasaro.canigo.data.dto.RestrictionsResultDto

import retrofit2.http.GET
import retrofit2.http.Query

interface MapService {

    @GET("can-i-go-map-api/restrictions")
    suspend fun getRestrictions(
        @Query("format") format: String,
        @Query("market") market: String,
        @Query("locale") locale: String,
        @Query("originId") originId: String,
        @Query("originIataCode") originIataCode: String
    ): RestrictionsResultDto
}

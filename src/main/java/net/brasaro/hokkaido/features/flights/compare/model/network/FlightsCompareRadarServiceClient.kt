/*
 * Retrofit contract for a flight comparison search: startSearch posts a RadarRequestDto to open a
 * search, and poll fetches the same response shape again by session id. Both are suspend calls, so
 * they must run inside a coroutine.
 */
package net.brasaro.hokkaido.features.flights.compare.model.network

import net.brasaro.hokkaido.features.commons.model.repository.request.RadarRequestDto
import net.brasaro.hokkaido.features.flights.compare.model.repository.response.FlightsCompareRadarResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FlightsCompareRadarServiceClient {
    @POST("api/v1/search")
    suspend fun startSearch(@Body requestDto: RadarRequestDto): FlightsCompareRadarResponseDto

    @GET("api/v1/search/{sessionId}")
    suspend fun poll(@Path("sessionId") sessionId: String): FlightsCompareRadarResponseDto
}

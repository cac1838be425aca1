/*
 * Retrofit interface for a search session. startSearch posts a request to api/v1/search, and poll
 * gets results for a given session id from api/v1/search/{sessionId}. Both calls are suspend
 * functions.
 */
package net.brasaro.hokkaido.features.flights.compare.model.network

import net.brasaro.hokkaido.features.flights.compare.model.request.RadarRequestDto
import net.brasaro.hokkaido.features.flights.compare.model.response.RadarResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RadarServiceClient {

    @POST("api/v1/search")
    suspend fun startSearch(@Body requestDto: RadarRequestDto): RadarResponseDto

    @GET("api/v1/search/{sessionId}")
    suspend fun poll(@Path("sessionId") sessionId: String): RadarResponseDto
}

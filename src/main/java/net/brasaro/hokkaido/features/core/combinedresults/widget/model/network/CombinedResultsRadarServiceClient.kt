/*
 * Retrofit interface for the unified search. startSearch posts a request body, and poll reads the
 * search again by a session id placed in the path. Both are suspending calls that return the same
 * response DTO.
 */
package net.brasaro.hokkaido.features.core.combinedresults.widget.model.network

import net.brasaro.hokkaido.features.commons.model.repository.request.RadarRequestDto
import net.brasaro.hokkaido.features.core.combinedresults.widget.model.repository.response.CombinedResultsRadarResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CombinedResultsRadarServiceClient {

    @POST("api/v1/unified-search")
    suspend fun startSearch(
        @Body requestDto: RadarRequestDto
    ): CombinedResultsRadarResponseDto

    @GET("api/v1/unified-search/{sessionId}")
    suspend fun poll(
        @Path("sessionId") sessionId: String
    ): CombinedResultsRadarResponseDto
}

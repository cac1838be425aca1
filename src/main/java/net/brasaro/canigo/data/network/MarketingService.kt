/*
 * Retrofit endpoint that posts a SubscribeRequestDto to register traveller alerts and returns the
 * parsed SubscribeResponseDto.
 */
package net.brasaro.canigo.data.network

import net.brasaro.canigo.data.dto.SubscribeRequestDto
import net.brasaro.canigo.data.dto.SubscribeResponseDto

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MarketingService {

    /**
     * Sends and requests the protobuf JSON media type instead of plain application/json.
     */
    @Headers(
        "Content-type: application/x-protobuf-json-format",
        "Accept: application/x-protobuf-json-format",
    )
    @POST("marketing-capture/api/v1/traveller-alerts")
    suspend fun subscribeTravellerAlerts(
        @Body subscribePayload: SubscribeRequestDto
    ): SubscribeResponseDto
}

/*
 * Retrofit endpoint that posts a hotel price-alert subscription with two tracking headers and
 * emits the parsed response, or an error, once through a Single.
 */
package net.brasaro.pricealerts.data.network

import io.reactivex.Single
import net.brasaro.pricealerts.data.dto.HotelsPriceAlertsCreateRequestDto
import net.brasaro.pricealerts.data.dto.HotelsPriceAlertsCreateResponseDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HotelsPriceAlertsService {
    /**
     * Relative path, resolved against the base URL of the Retrofit instance that creates this
     * service.
     */
    @POST("v2/subscriptions")
    fun createSubscription(@Header("skyscanner-utid") utid: String,
            @Header("skyscanner-correlation-id") uuid: String,
                           @Body dto: HotelsPriceAlertsCreateRequestDto): Single<HotelsPriceAlertsCreateResponseDto>

    companion object
}

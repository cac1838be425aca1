/*
 * Retrofit contract for a tracking-pixel GET to an absolute URL, carrying the utid header.
 */
package net.brasaro.ads.data.network

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface DeliveryServiceClient {

    @GET
    fun sendTrackingPixel(@Url url: String, @Header("X-Skyscanner-Traveller-Context") utid: String)

}

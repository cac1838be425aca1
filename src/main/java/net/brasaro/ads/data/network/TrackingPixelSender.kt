/*
 * Sends tracking pixels synchronously with OkHttp, implementing DeliveryServiceClient by hand
 * rather than through Retrofit, and hands any failure to the ads error logger instead of passing
 * it to the caller.
 */
package net.brasaro.ads.data.network

import net.brasaro.ads.contract.tracking.AdErrorType
import net.brasaro.ads.tracking.AdsErrorLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class TrackingPixelSender(private val networkClient: OkHttpClient, private val logger: AdsErrorLogger) : DeliveryServiceClient {
    override fun sendTrackingPixel(url: String, utid: String) {
        // Catching Exception covers a malformed URL rejected by the builder as well as network
        // failures from execute, so both are logged rather than thrown.
        try {
            val request = Request.Builder()
                    .url(url)
                    .header("X-Skyscanner-Traveller-Context", utid)
                    .build()
            // execute blocks the calling thread, and use closes the response even if logging
            // throws.
            networkClient.newCall(request).execute().use { response: Response ->
                if (!response.isSuccessful) {
                    logger.onErrorMessage(AdErrorType.TRACKING, response.message)
                }
            }
        } catch (e: Exception) {
            logger.onError(AdErrorType.TRACKING, e)
        }
    }
}

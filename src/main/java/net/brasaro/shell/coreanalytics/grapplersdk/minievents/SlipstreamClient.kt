/*
 * Posts a Slipstream batch as raw protobuf bytes to one fixed endpoint over OkHttp. It reports
 * whether delivery succeeded as a Boolean rather than throwing.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import net.brasaro.schemas.Slipstream
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class SlipstreamClient(
    private val httpClient: OkHttpClient,
    slipstreamEndpoint: HttpUrl,
    private val logger: StatusLogger
) {

    /**
     * Built once with the endpoint URL. Each call sets its POST body on this builder and then
     * builds a request from it.
     */
    private val baseReq = Request.Builder().url(slipstreamEndpoint)

    /**
     * Returns true for an empty batch without sending anything, and true for a 2xx response. It
     * returns false for any other status or if any exception is thrown.
     */
    fun logMessages(batchRequest: Slipstream.BatchRequest): Boolean =
        try {
            if (batchRequest.messagesCount > 0) {
                val response = baseReq
                    .post(
                        RequestBody.create(null, batchRequest.toByteArray())
                    )
                    .build().let {
                        httpClient.newCall(it)
                    }?.execute()
                logger.d(ClientTag, "Slipstream response $response")
                // use closes the response once its status has been read.
                response?.use { it.isSuccessful } ?: false
            } else {
                true
            }
        } catch (e: Exception) {
            false
        }

    private companion object {
        const val ClientTag = "SlipstreamClient"
    }
}

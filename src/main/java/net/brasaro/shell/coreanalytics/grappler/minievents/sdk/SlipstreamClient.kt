/*
 * Posts a Slipstream batch to one fixed endpoint through OkHttp and reports whether it was
 * delivered.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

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
    private val baseReq: Request.Builder

    init {
        baseReq = Request.Builder().url(slipstreamEndpoint)
    }

    /**
     * Returns false on a non-2xx response or on any thrown exception, while an empty batch sends
     * nothing and counts as success.
     */
    fun logMessages(batchRequest: Slipstream.BatchRequest): Boolean {
        try {
            if (batchRequest.messagesCount > 0) {
                // The shared builder keeps the URL, and post() replaces its method and body on
                // each call; the body is sent with no media type.
                val req = baseReq.post(RequestBody.create(null, batchRequest.toByteArray())).build()
                httpClient.newCall(req).execute().use { response ->
                    logger.d("SlipstreamClient", "Slipstream response ${response.toString()}")
                    return response.isSuccessful
                }
            }
        } catch(e: Exception) {
            // Not rethrown: a failed send is reported as unsuccessful
            return false
        }

        return true
    }
}

/*
 * Builds a sender function that serialises a protobuf batch request, POSTs the bytes to the fixed
 * URL through the given OkHttp client, and maps the result to SendSuccess or SendFailure.
 */
package net.brasaro.shell.minievents.internal.http

import java.io.IOException

import net.brasaro.schemas.Slipstream
import net.brasaro.shell.minievents.internal.batching.SendOutcome

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

private val requestBuilder: Request.Builder = Request.Builder()

fun batchSender(httpClient: OkHttpClient, requestUrl: String): (Slipstream.BatchRequest) -> SendOutcome = { batchRequest: Slipstream.BatchRequest ->
    val bytes = batchRequest.toByteArray()

    val body = bytes.toRequestBody()

    val request = requestBuilder
        .url(requestUrl)
        .post(body)
        .build()
    try {
        // execute blocks until the response arrives, and use closes it once the status check is
        // done.
        if (httpClient.newCall(request).execute().use { isAcceptedResponse(it) })
            SendOutcome.SendSuccess
        else
            SendOutcome.SendFailure
    } catch (e: IOException) {
        // Network errors become SendFailure instead of propagating to the caller.
        SendOutcome.SendFailure
    }
}

// A 400 is treated as accepted too
private fun isAcceptedResponse(response: Response): Boolean =
    response.isSuccessful || response.code == 400

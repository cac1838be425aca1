/*
 * Adds headers from each supplier to every outgoing request, then hands the response headers to
 * each listener and returns the response unchanged.
 */
package net.brasaro.flights.networking.conductor.headers

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class CompositeHeaderInterceptor(
    private val buildHeaders: List<() -> Pair<String, String>?>,
    private val writeHeaders: List<(headers: Map<String, List<String>>) -> Unit> = listOf()
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // A supplier that returns null adds nothing, and addHeader keeps repeated names instead of
        // replacing them.
        buildHeaders.forEach { block ->
            block()?.let { builder.addHeader(it.first, it.second) }
        }

        val response = chain.proceed(builder.build())
        writeHeaders.forEach { block ->
            block(response.headers.toMultimap())
        }
        return response
    }
}

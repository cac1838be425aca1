package net.brasaro.flights.networking.conductor.queries

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the query parameters of GetQueryParameters to every conductor request; a parameter the
 * request already carries is replaced.
 */
class ConductorQueryParametersInterceptor(
    private val queryParameters: GetQueryParameters
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()
        queryParameters.getQueryMap().forEach { (key, value) ->
            urlBuilder.setQueryParameter(key, value)
        }
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build())
    }
}

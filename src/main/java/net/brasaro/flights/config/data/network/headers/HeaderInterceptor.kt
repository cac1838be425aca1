/*
 * OkHttp interceptor that rebuilds each outgoing request with one header from each provider. It
 * calls the providers in list order on every request, so their current values are sent.
 */
package net.brasaro.flights.config.data.network.headers

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(private val headerProviders: List<HeaderProvider>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val modifiedRequest = originalRequest.newBuilder().apply {
            addHeaders(this)
        }.build()

        return chain.proceed(modifiedRequest)
    }

    private fun addHeaders(requestBuilder: Request.Builder): Request.Builder {
        return requestBuilder.apply {
            headerProviders.forEach { headerProvider ->
                val (name, value) = headerProvider()
                // addHeader appends rather than replaces, so a name already on the request, or
                // supplied twice, is sent more than once.
                addHeader(name, value)
            }
        }
    }
}

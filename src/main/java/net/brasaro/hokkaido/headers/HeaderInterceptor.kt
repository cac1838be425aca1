/*
 * OkHttp interceptor that adds headers from the providers to each outgoing request, then hands the
 * response headers to every receiver.
 */
package net.brasaro.hokkaido.headers

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
        private val headerProviders: List<HeaderProvider>,
        private val headerReceivers: List<HeaderReceiver> = emptyList()
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // Providers run in list order on every request, and a null result is skipped. Because
        // addHeader appends, two providers using one name send both values.
        headerProviders.forEach {
            it.invoke()?.let {
                requestBuilder.addHeader(it.first, it.second)
            }
        }

        val response = chain.proceed(requestBuilder.build())

        // Receivers run only after proceed returns, so if it throws, none of them are called.
        headerReceivers.forEach {
            it.invoke(response.headers.toMultimap())
        }

        return response
    }
}

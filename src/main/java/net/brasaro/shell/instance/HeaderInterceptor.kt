package net.brasaro.shell.instance

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds one header, with a fixed value, to every request.
 */
class HeaderInterceptor(private val key: String, private val value: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(key, value).build())
}

/*
 * Builds OkHttp interceptors by constructing a HeaderInterceptor. The API-key variant fixes the
 * header name to "apikey", and the other variant takes any name.
 */
package net.brasaro.shell.instance

import okhttp3.Interceptor

class DefaultInterceptorFactory: InterceptorFactory {
    override fun createApiKeyInterceptor(value: String): Interceptor = HeaderInterceptor("apikey", value)

    override fun createHeaderInterceptor(key: String, value: String): Interceptor = HeaderInterceptor(key, value)

    private companion object
}

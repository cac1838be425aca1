/*
 * Declares how callers get OkHttp interceptors for an API key or for any named header.
 */
package net.brasaro.shell.instance

import okhttp3.Interceptor

interface InterceptorFactory {

    fun createApiKeyInterceptor(value: String): Interceptor
    fun createHeaderInterceptor(key: String, value: String): Interceptor
}

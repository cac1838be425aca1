/*
 * Creates OkHttp clients, or builders for further configuration, for a given token interceptor
 * mode and a logging category and level key.
 */
package net.brasaro.identity.network2

import okhttp3.OkHttpClient

interface HttpClientProvider {
    fun createClient(
        authenticated: TokenInterceptorMode,
        loggingCategory: String,
        loggingLevelKey: Int
    ): OkHttpClient

    fun createClientBuilder(
        authenticated: TokenInterceptorMode,
        loggingCategory: String,
        loggingLevelKey: Int
    ): OkHttpClient.Builder
}

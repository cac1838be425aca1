/*
 * Adds a fixed apikey header to each outgoing OkHttp request, then passes the rebuilt request on
 * down the chain. If adding the header throws, the failure is reported as a high-severity HTTP
 * error event and the request still proceeds, only without that header.
 */
package net.brasaro.app.sdk.subscriptionsdk

import java.io.IOException
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import okhttp3.Interceptor
import okhttp3.Response

private val SUBSCRIPTIONS_API_KEY = "YOUR_API_KEY"

class ApiKeyInterceptor() : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // add apikey header to request
        var transformRequest =
            chain.request().newBuilder().apply {
                // Header creation errors are logged instead of failing the request
                runCatching {
                    addHeader("apikey", SUBSCRIPTIONS_API_KEY)
                }.onFailure {
                    ErrorEvent
                        .create(it, AppErrorType.HTTP, "SubscriptionsApiKeyInterceptor")
                        .withSeverity(ErrorSeverity.High)
                        .withDescription("SubscriptionsApiKeyInterceptor header creation error").log()
                }
            }.build()
        // The rebuilt request is always passed on, so the interceptor never blocks or retries a
        // call.
        return chain.proceed(transformRequest)
    }
}

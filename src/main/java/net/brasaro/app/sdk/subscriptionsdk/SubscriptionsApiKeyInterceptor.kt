/*
 * Adds a fixed apikey header to each request that passes through this OkHttp interceptor, then
 * sends the request on down the chain.
 */
package net.brasaro.app.sdk.subscriptionsdk

import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

import okhttp3.Interceptor
import okhttp3.Response

class SubscriptionsApiKeyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        try {
            builder.addHeader(
                    "apikey",
                    "YOUR_SUBSCRIPTIONS_API_KEY")
        } catch (e: Throwable) {
            // A failure while adding the header is logged as a high-severity HTTP error and is not
            // rethrown.
            ErrorEvent.create(
                    e,
                    AppErrorType.HTTP,
                    "SubscriptionsApiKeyInterceptor")
                    .withSeverity(ErrorSeverity.High)
                    .withDescription("SubscriptionsApiKeyInterceptor header creation error")
                    .log()
        }
        // The request always proceeds, and it goes out without the header if adding it failed.
        return chain.proceed(builder.build())
    }
}

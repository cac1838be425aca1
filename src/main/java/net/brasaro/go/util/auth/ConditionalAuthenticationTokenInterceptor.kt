/*
 * Adds a bearer Authorization header in the same way as AuthenticationTokenInterceptor, but only
 * when the user is logged in. Requests from signed-out users pass through unchanged.
 */
package net.brasaro.go.util.auth

import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import okhttp3.Interceptor
import okhttp3.Response

class ConditionalAuthenticationTokenInterceptor(private val authStateProvider: AuthStateProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        // Checking login first means no session info is fetched, and no error logged, for
        // signed-out users.
        if (authStateProvider.isLoggedIn()) {
            try {
                val accessToken = authStateProvider.getSessionInfoBlocking()!!.getAccessToken()
                requestBuilder.addHeader("Authorization", "Bearer $accessToken")
            } catch (t: Throwable) {
                // Uses the same error name and description as AuthenticationTokenInterceptor. On
                // failure the request still proceeds without the header.
                ErrorEvent.create(t, AppErrorType.HTTP, "AuthenticationTokenInterceptor")
                        .withSeverity(ErrorSeverity.High)
                        .withDescription("AuthenticationTokenInterceptor header creation error")
                        .log()
            }
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}

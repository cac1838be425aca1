/*
 * Adds a bearer Authorization header carrying the current access token to every request passing
 * through this OkHttp interceptor.
 */
package net.brasaro.go.util.auth

import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationTokenInterceptor(private val authStateProvider: AuthStateProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        try {
            // Blocks the calling thread while session info is fetched; null session info throws
            // through !! and is caught below.
            val accessToken = authStateProvider.getSessionInfoBlocking()!!.getAccessToken()
            requestBuilder.addHeader("Authorization", "Bearer $accessToken")
        } catch (t: Throwable) {
            ErrorEvent.create(t, AppErrorType.HTTP, "AuthenticationTokenInterceptor")
                    .withSeverity(ErrorSeverity.High)
                    .withDescription("AuthenticationTokenInterceptor header creation error")
                    .log()
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}

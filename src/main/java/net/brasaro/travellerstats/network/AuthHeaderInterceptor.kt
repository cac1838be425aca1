/*
 * Adds a bearer Authorization header to each outgoing OkHttp request. The token comes from the
 * signed-in provider when it reports logged in, and from the anonymous provider otherwise. Any
 * failure while building the header is logged at low severity, and the request still goes out
 * without the header.
 */
package net.brasaro.travellerstats.network

import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(
    private val authStateProvider: AuthStateProvider,
    private val anonymousAuthStateProvider: AuthStateProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Failures while adding the header or reporting them never block the request
        try {
            // The inner catch logs exceptions from the token lookup, and the outer catch swallows
            // anything thrown while logging.
            try {
                builder.addHeader(
                    AUTHORIZATION,
                    "Bearer ${obtainToken()}"
                )
            } catch (e: Exception) {
                ErrorEvent.create(e, CoreErrorType.GeneralError, TAG)
                    .withSeverity(ErrorSeverity.Low)
                    .withDescription("$TAG header creation error")
                    .log()
            }
        } catch (e: Throwable) {
        }

        return chain.proceed(builder.build())
    }

    /**
     * blockingGet holds the OkHttp thread until the token arrives, and the String cast throws if
     * the value is not a string.
     */
    @Throws(Exception::class)
    private fun obtainToken(): String =
        if (authStateProvider.isLoggedIn()) {
            authStateProvider.getAccessToken().blockingGet()
        } else {
            anonymousAuthStateProvider.getAccessToken().blockingGet()
        }.let { accessToken -> accessToken as String }

    private companion object {
        const val TAG = "TripsAnonymousTokenInterceptor"
        const val AUTHORIZATION = "Authorization"
    }
}

/*
 * Adds a bearer Authorization header to every request. The token comes from the signed-in provider
 * when the user is logged in, or from the anonymous provider otherwise. Reading the token blocks
 * the OkHttp thread until the provider's single emits.
 */
package net.brasaro.trips.data.network

import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class TripsAnonymousTokenInterceptor(
    private val authStateProvider: AuthStateProvider,
    private val anonymousAuthStateProvider: AuthStateProvider,
) : Interceptor {

    /**
     * The login check runs on every request, so the header follows the current sign-in state.
     */
    private fun getAccessToken() = if (!authStateProvider.isLoggedIn()) {
        anonymousAuthStateProvider.getAccessToken()
    } else {
        authStateProvider.getAccessToken()
    }.blockingGet()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder: Request.Builder = original.newBuilder()
        // If the token lookup throws, the error is logged at low severity and no Authorization
        // header is added.
        try {
            builder.addHeader("Authorization", "Bearer ${getAccessToken()}")
        } catch (exception: Exception) {
            ErrorEvent.create(exception, CoreErrorType.GeneralError, "TripsAnonymousTokenInterceptor")
                .withSeverity(ErrorSeverity.Low)
                .withDescription("TripsAnonymousTokenInterceptor header creation error")
                .log()
        } finally {
            // Because the return sits in finally, the request always proceeds, with or without the
            // token header.
            return chain.proceed(builder.build())
        }
    }
}

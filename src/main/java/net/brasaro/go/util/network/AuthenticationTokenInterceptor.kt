/*
 * Adds a bearer Authorization header to every outgoing request, using an access token fetched from
 * the NID manager. If getting the token throws, the error is logged as high-severity and the
 * request proceeds without the header.
 */
package net.brasaro.go.util.network

import java.io.IOException
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.nid.core.NIDManager
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationTokenInterceptor(private val nidManager: NIDManager) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        try {
            // Blocks the calling network thread until the token source yields a value or throws.
            val accessToken = nidManager.accessToken.toBlocking().value()
            builder.addHeader("Authorization", "Bearer $accessToken")
        } catch (throwable: Throwable) {
            ErrorEvent.create(throwable, AppErrorType.HTTP, "AuthenticationTokenInterceptor")
                    .withSeverity(ErrorSeverity.High)
                    .withDescription("AuthenticationTokenInterceptor header creation error")
                    .log()
        }

        // Reached on both the success and failure paths, so a token problem never stops the call
        // itself.
        return chain.proceed(builder.build())
    }
}

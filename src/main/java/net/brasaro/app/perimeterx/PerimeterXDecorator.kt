/*
 * Adds one OkHttp interceptor that prepares each request and may replay it once. It first blocks
 * until the PerimeterX manager reports ready or its wait ends, then sets the manager's headers and
 * the user-agent headers. It reports an error if the manager gave no headers. When a response
 * fails and the manager's shouldIntercept returns true, the request is sent again with fresh
 * manager headers and the second response is returned whatever its status.
 */
package net.brasaro.app.perimeterx

import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.networking.interceptors.InterceptorConfiguration
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator
import okhttp3.OkHttpClient
import okhttp3.Request

class PerimeterXDecorator(private val perimeterXManager: InterceptorConfiguration,
                          private val headerProvider: UserAgentProvider) : PerimeterXClientDecorator {

    /**
     * Removing before adding leaves one value per header name, so a later pair with the same name
     * replaces any earlier one.
     */
    private fun replaceHeaders(requestBuilder: Request.Builder, headers: List<Pair<String, String>>) {
        for (header in headers) {
            requestBuilder.removeHeader(header.first)
            requestBuilder.addHeader(header.first, header.second)
        }
    }

    private fun logMissingHeaders(headers: List<Pair<String, String>>) {
        // Report an error when PerimeterX provided no headers for the request
        if (headers.isEmpty()) {
            ErrorEvent.create(
                    Exception("PerimeterX error."),
                    AppErrorType.PerimeterX,
                    PerimeterXDecorator::class.simpleName
                ).withDescription("PerimeterX headers are not found in the request.")
                .withSeverity(ErrorSeverity.Low)
                .log()
        }
    }

    override fun decorate(client: OkHttpClient.Builder) {
        client.addInterceptor { chain ->
            val builder = chain.request().newBuilder()

            // Wait for PerimeterX to be ready before reading its headers
            perimeterXManager.reset()
            val pxHeaders = perimeterXManager.getHeaders()
            logMissingHeaders(pxHeaders)
            replaceHeaders(builder, pxHeaders)

            // These are applied after the PerimeterX headers, so they win when a name appears in
            // both.
            replaceHeaders(builder, headerProvider.buildUserAgentHeaders())
            val request = builder.build()
            var response = chain.proceed(request)
            if (!response.isSuccessful) {
                // peekBody copies at most 1 MiB without consuming the body, so the original
                // response can still be returned and read when no retry happens.
                val body = response.peekBody(1024L * 1024)
                if (perimeterXManager.shouldIntercept(response.code, body.string())) {
                    val newRequest = request.newBuilder()
                    replaceHeaders(newRequest, perimeterXManager.getHeaders())
                    // The first response is closed before the chain proceeds a second time. The
                    // retry reuses the built request, keeping its user-agent headers.
                    response.close()
                    response = chain.proceed(newRequest.build())
                }
            }
            response
        }
    }
}

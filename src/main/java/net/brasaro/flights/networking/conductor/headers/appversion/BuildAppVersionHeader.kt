/*
 * Supplies the client-version header pair for the interceptor, throwing IllegalStateException when
 * the version is blank.
 */
package net.brasaro.flights.networking.conductor.headers.appversion

class BuildAppVersionHeader(private val appVersion: String) : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        if (appVersion.isBlank()) {
            // a missing app version fails loudly
            error("App version must be sent to conductor since it will impact experiment/configuration allocation")
        }

        return "X-Skyscanner-Client-Version" to appVersion
    }
}

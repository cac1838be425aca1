/*
 * Holds the settings the conductor networking layer is built from, each with a default: network
 * timeout and optional cache, session length, first and later poll intervals, a cap on stored
 * search results, and the query parameters, key and base URLs sent to the conductor.
 */
package net.brasaro.flights.networking.conductor.configuration

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class FlightsConstants(
    val networkTimeoutMs: Long = TimeUnit.SECONDS.toMillis(30),
    val networkCache: Cache? = null,
    storedFlightSearchResultsTimeoutMs: Long = TimeUnit.MINUTES.toMillis(10),
    val storedFlightSearchResultsCount: Int = 5, // the max number of stored results entries at any one time.
    val sessionDurationMs: Long = TimeUnit.MINUTES.toMillis(10),
    val initialPollIntervalMs: Long = TimeUnit.SECONDS.toMillis(1),
    val pollIntervalMs: Long = TimeUnit.SECONDS.toMillis(5),
    val responseIncludesConductorQueryParam: List<String> = defaultResponseIncludes,
    val carrierSchemaConductorQueryParam: String = "skyscanner",
    val geoSchemaConductorQueryParam: String = "skyscanner",
    val forceFpsConductorQueryParam: String = "aws",
    val conductorKey: String = "YOUR_CONDUCTOR_KEY",
    conductorUrl: String = "https://mobile.travel.example/g/conductor/v1/fps3",
    deeplinkUrl: String = "https://www.travel.example"
) {
    /**
     * A trailing slash is added only when missing, so "…/v1/fps3" becomes "…/v1/fps3/" and
     * relative paths resolve beneath fps3 instead of replacing it. toHttpUrl throws
     * IllegalArgumentException on a malformed URL.
     */
    val conductorBaseUrl: HttpUrl = "$conductorUrl${if (conductorUrl.endsWith("/")) "" else "/"}".toHttpUrl()

    companion object {
        private val defaultResponseIncludes = listOf(
            "segment",
            "deeplink",
            "pqs",
            "fqs"
        )
    }
}

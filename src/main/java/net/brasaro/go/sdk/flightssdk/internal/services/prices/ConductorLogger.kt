/*
 * Callbacks a price polling flow uses to report session start, results, errors, completion and
 * cancellation.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices

interface ConductorLogger {
    fun cancelPolling()
    fun onResultsReceived(itineraryCount: Int, isFromCache: Boolean)
    fun onPollingError(t: Throwable)
    fun onPollingFinished(itineraryCount: Int, isFromCache: Boolean)
    fun onSessionStarted(sessionType: SessionType)
}

/*
 * Tracks one conductor session at a time. onSessionStarted cancels any active session before
 * replacing it, and intercept then records each response's latency, body size and cache origin
 * into the new one. onResultsReceived logs a first-result event once per session. cancelPolling,
 * onPollingError and onPollingFinished record completion, log an analytics event if the session
 * meets that event's criteria, and clear the session. Calls that arrive with no session only write
 * log lines, apart from the result tracker call in onPollingFinished.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices

import net.brasaro.go.platform.connectivity.NetworkConnectivity
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.minievents2.ResultTracker
import net.brasaro.shell.util.datetime.CurrentTime
import net.brasaro.shell.util.log.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Monitors data transfer and timings for Conductor API requests. Logs performance during a
 * conductor session to analytics.
 */
class ConductorLoggingInterceptor(
        private val currentTime: CurrentTime,
        private val sessionLogItemFactory: SessionLogItemFactory,
        private val firstResultLogItemFactory: FirstResultLogItemFactory,
        private val analyticsDispatcher: AnalyticsDispatcher,
        connectivity: NetworkConnectivity,
        private val timeToResultsLogger: ResultTracker) : Interceptor, ConductorLogger {
    companion object {
        private const val TAG = "ConductorLoggingInterceptor"
    }

    /**
     * Null between sessions; each method that records into it goes through a null check or safe
     * call.
     */
    private var activeSession: ConductorSession? = null

    /**
     * request(Long.MAX_VALUE) makes the source buffer the whole body, so buffer.size is its full
     * length in bytes, and the buffered bytes stay readable by the caller. Returns 0 when there is
     * no body.
     */
    private fun readResponseBodySize(response: Response): Long {
        response.body?.source()?.run {
            request(Long.MAX_VALUE)
            return buffer.size
        }
        return 0
    }

    private fun cancelPreviousSession() {
        if (activeSession != null) {
            LogUtils.verbose(TAG, "Cancelling previous session : $activeSession")
            cancelPolling()
        }
    }

    private fun logPollResponse(response: Response) {
        val url = response.request.url
        val method = response.request.method
        val code = response.code
        activeSession?.run {
            LogUtils.verbose(TAG, "Adding poll for $this: $method $code $url")
        } ?: LogUtils.verbose(TAG, "Intercepted conductor call but session was null URL = $url")
    }

    /**
     * Sends eventName with the session as payload only if a session exists and passes the
     * criteria; otherwise it only writes a warning.
     */
    private fun logEventIfEligible(eventName: String, criteria: (ConductorSession) -> Boolean) {
        if (activeSession != null && criteria(activeSession!!)) {
            analyticsDispatcher.logHeadless(CoreAnalyticsEvent.EVENT, eventName, activeSession)
        } else {
            LogUtils.warn(TAG, "Did not log $eventName because conditions were not satisfied. Session = $activeSession")
        }
    }

    override fun cancelPolling() {
        LogUtils.debug(TAG, "Polling cancelled for session: $activeSession")
        // Completion is recorded before the eligibility check so the criteria see the final state,
        // and the session is cleared last.
        activeSession?.recordCompletion(false, null, currentTime.elapsedRealtimeMillis(), false)

        logEventIfEligible("PollingCancelled", { it.isValid() })
        activeSession = null
    }

    override fun onResultsReceived(itineraryCount: Int, isFromCache: Boolean) {
        // Skips a session already marked ended, so the first-result event fires at most once per
        // session. The built item must also report data.
        val firstResultSession = activeSession
                ?.takeUnless { it.isEnded() }
                ?.run { firstResultLogItemFactory.createFirstResultItem(this, itineraryCount, isFromCache) }
                ?.takeIf { it.hasData() }

        if (firstResultSession != null) {
            LogUtils.debug(TAG, "First result received: $firstResultSession")
            analyticsDispatcher.logHeadless(CoreAnalyticsEvent.EVENT, "FirstFlightsResultReceived", firstResultSession)
            timeToResultsLogger.onFirstResult(isFromCache)
            // Marking the session ended is what stops later onResultsReceived calls from logging
            // again.
            activeSession?.markEnded()
        }
    }

    override fun onPollingError(t: Throwable) {
        LogUtils.error(TAG, "Polling error for session: $activeSession")
        activeSession?.recordCompletion(false, null, currentTime.elapsedRealtimeMillis(), false, t)
        logEventIfEligible("PollingError", { it.isValid() })
        activeSession = null
    }

    override fun onPollingFinished(itineraryCount: Int, isFromCache: Boolean) {
        LogUtils.debug(TAG, "Polling complete for session: $activeSession")
        activeSession?.recordCompletion(true, itineraryCount, currentTime.elapsedRealtimeMillis(), isFromCache)

        // Unlike cancel and error, finishing requires data and completion rather than validity.
        // onLastResult runs even when there is no session.
        logEventIfEligible("PollingFinished", { it.hasData() && it.isCompleted() })
        timeToResultsLogger.onLastResult(isFromCache)
        activeSession = null
    }

    override fun onSessionStarted(sessionType: SessionType) {
        LogUtils.verbose(TAG, "$sessionType starting")
        // The old session is cancelled, and PollingCancelled logged if it is valid, before the new
        // one replaces it.
        cancelPreviousSession()
        activeSession = sessionLogItemFactory.createSession(sessionType)
        timeToResultsLogger.start()
        LogUtils.verbose(TAG, "Conductor session started: $activeSession")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestStart = currentTime.elapsedRealtimeMillis()
        val response = chain.proceed(chain.request())
        val latencyMs = currentTime.elapsedRealtimeMillis() - requestStart
        logPollResponse(response)
        // Because of the safe call, with no session the arguments are not evaluated, so the body
        // is not buffered and nothing is recorded. Latency spans the rest of the chain. A non-null
        // cacheResponse marks a response that involved the OkHttp cache.
        activeSession?.recordPoll(
                latencyMs,
                readResponseBodySize(response),
                response.cacheResponse != null)
        return response
    }
}

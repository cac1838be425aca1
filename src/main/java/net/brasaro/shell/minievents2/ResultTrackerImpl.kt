/*
 * Measures how long a fetch takes to produce its first and last results and logs each through
 * RumMiniEventsLogger. start stamps the clock and clears earlier state, onFirstResult and
 * onLastResult only record whether data came from cache, and finish computes durations and reports
 * whatever is still pending. All public methods are synchronized on the tracker.
 */
package net.brasaro.shell.minievents2

import android.util.Log
import net.brasaro.shell.util.datetime.CurrentTime

class ResultTrackerImpl(
    private val featureName: String,
    private val currentTime: CurrentTime,
    private val rumMiniEventsLogger: RumMiniEventsLogger
) : ResultTracker {

    data class Result(val isFromCache: Boolean)

    /**
     * Null until start; finish before any start reports nothing.
     */
    private var startTime: Long? = null
    private var firstResult: Result? = null
    /**
     * Report flags keep finish from logging the same result twice within one start; start clears
     * them.
     */
    private var firstResultReported: Boolean = false
    private var lastResult: Result? = null
    private var lastResultReported: Boolean = false

    // Without a first result, the last result is reported as the first one too.
    private fun reportFirstIfPending(fetchStartedTime: Long) {
        if (!firstResultReported) {
            when {
                hasFirstResult() -> reportFirst(fetchStartedTime, firstResult!!)
                hasLastResult() -> reportFirst(fetchStartedTime, lastResult!!)
            }
        }
    }

    private fun reportLastIfPending(fetchStartedTime: Long) {
        // A last result is reported only if onLastResult was called; it never falls back to the
        // first result.
        if (!lastResultReported && hasLastResult()) {
            reportLast(fetchStartedTime, lastResult!!)
        }
    }

    /**
     * For featureName "search", First yields "search_time_to_first_result".
     */
    private fun metricName(resultType: RumMiniEventsLogger.TimeToResultType) = when (resultType) {
        RumMiniEventsLogger.TimeToResultType.First -> "${featureName}_time_to_first_result"
        RumMiniEventsLogger.TimeToResultType.Last -> "${featureName}_time_to_last_result"
    }

    private fun hasFirstResult(): Boolean = firstResult != null

    private fun hasLastResult(): Boolean = lastResult != null

    private fun reportFirst(fetchStartedTime: Long, result: Result) {
        report(fetchStartedTime, RumMiniEventsLogger.TimeToResultType.First, result)
        firstResultReported = true
    }

    private fun reportLast(fetchStartedTime: Long, result: Result) {
        report(fetchStartedTime, RumMiniEventsLogger.TimeToResultType.Last, result)
        lastResultReported = true
    }

    private fun report(
        fetchStartedTimeMilliseconds: Long,
        resultType: RumMiniEventsLogger.TimeToResultType,
        result: Result
    ) {
        // Duration runs up to when finish reports, not when the result arrived: start at 1000,
        // onFirstResult at 1200 and finish at 1500 give 500 for both first and last.
        val duration = currentTime.epochMillis() - fetchStartedTimeMilliseconds
        rumMiniEventsLogger.logTimeToResults(
            metricName(resultType),
            resultType,
            duration,
            result.isFromCache
        )
        Log.d(
            ResultTracker::class.simpleName,
            "${metricName(resultType)}: $duration, from Cache: ${result.isFromCache}"
        )
    }

    @Synchronized
    override fun finish() {
        startTime?.let {
            reportFirstIfPending(it)
            reportLastIfPending(it)
        }
    }

    @Synchronized
    override fun onFirstResult(isFromCache: Boolean) {
        // A repeated call overwrites the earlier one, so the latest cache flag is the one
        // reported.
        firstResult = Result(isFromCache = isFromCache)
    }

    @Synchronized
    override fun start() {
        startTime = currentTime.epochMillis()
        firstResult = null
        firstResultReported = false
        lastResult = null
        lastResultReported = false
    }

    @Synchronized
    override fun onLastResult(isFromCache: Boolean) {
        lastResult = Result(isFromCache = isFromCache)
    }
}

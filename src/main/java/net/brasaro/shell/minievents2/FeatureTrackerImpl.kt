/*
 * Measures one interval per start and stop pair and logs it through RumMiniEventsLogger; every
 * method is synchronized on the tracker, so calls from several threads see one startTime.
 */
package net.brasaro.shell.minievents2

import android.util.Log
import net.brasaro.shell.util.datetime.CurrentTime

class FeatureTrackerImpl(
    private val featureName: String,
    private val currentTime: CurrentTime,
    private val rumMiniEventsLogger: RumMiniEventsLogger
) : FeatureTracker {

    /**
     * Null means not started, so stop without a prior start logs nothing.
     */
    private var startTime: Long? = null

    @Synchronized
    override fun stop() {
        val endTime = currentTime.epochMillis()
        // Example: start at 1000 ms and stop at 1250 ms logs 250; clearing startTime afterwards
        // makes a second stop a no-op until start is called again.
        startTime?.let { start ->
            val duration = endTime - start
            rumMiniEventsLogger.logTimedEvent(featureName, duration)
            Log.d(FeatureTrackerImpl::class.simpleName, "$featureName: $duration")
            startTime = null
        }
    }

    @Synchronized
    override fun start() {
        startTime = currentTime.epochMillis()
    }

    @Synchronized
    override fun reset() {
        startTime = null
    }
}

/*
 * Turns timing measurements into schema messages and hands each to MiniEventsLogger: plain timed
 * events, page loads and time-to-result events. Each duration is wrapped in a TimeInterval tagged
 * as milliseconds, so callers must pass milliseconds.
 */
package net.brasaro.shell.minievents2

import net.brasaro.schemas.Apps
import net.brasaro.schemas.Commons
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.navigation.rum.PageLoadedEvent

class RumMiniEventsLogger(private val miniEventsLogger: MiniEventsLogger) {

    enum class TimeToResultType {
        First,
        Last
    }

    /**
     * Maps the local result type to the schema's LoadedResultType, one to one.
     */
    private fun toLoadedResultType(resultType: TimeToResultType): Apps.LoadedResultType =
        when (resultType) {
            TimeToResultType.First -> Apps.LoadedResultType.LOADED_RESULT_TYPE_FIRST
            TimeToResultType.Last -> Apps.LoadedResultType.LOADED_RESULT_TYPE_LAST
        }

    /**
     * Used by FeatureTrackerImpl with its start-to-stop duration.
     */
    fun logTimedEvent(eventName: String, durationMilliseconds: Long) {
        val eventDuration = Commons.TimeInterval.newBuilder()
            .setTimeIntervalKind(Commons.TimeInterval.TimeIntervalKind.MILLI)
            .setInterval(durationMilliseconds)
            .build()

        val miniEvent = Apps.TimedEventMetric.newBuilder()
            .setEventName(eventName)
            .setEventDuration(eventDuration)
            .build()

        miniEventsLogger.logMiniEvent(miniEvent)
    }

    /**
     * Copies page name, deeplink flag and duration from the event into a PageLoaded message.
     */
    fun logPageLoaded(pageLoadedEvent: PageLoadedEvent) {
        val pageLoadDuration = Commons.TimeInterval.newBuilder()
            .setTimeIntervalKind(Commons.TimeInterval.TimeIntervalKind.MILLI)
            .setInterval(pageLoadedEvent.duration)
            .build()

        val pageLoadedBuilder = Apps.PageLoaded.newBuilder()
            .setPageName(pageLoadedEvent.pageName)
            .setIsFromDeeplink(pageLoadedEvent.fromDeeplink)
            .setPageLoadDuration(pageLoadDuration)

        // The source page is set only when present, leaving the field unset for pages with no
        // source.
        pageLoadedEvent.sourcePageName?.let {
            pageLoadedBuilder.setSourcePageName(it)
        }

        miniEventsLogger.logMiniEvent(pageLoadedBuilder.build())
    }

    /**
     * Used by ResultTrackerImpl; eventName is the metric name it builds, such as
     * search_time_to_first_result.
     */
    fun logTimeToResults(
        eventName: String,
        resultType: TimeToResultType,
        durationMilliseconds: Long,
        isCached: Boolean,
    ) {
        val eventDuration = Commons.TimeInterval.newBuilder()
            .setTimeIntervalKind(Commons.TimeInterval.TimeIntervalKind.MILLI)
            .setInterval(durationMilliseconds)
            .build()

        // resultType is converted to the schema enum; isCached records whether the result came
        // from cache.
        val miniEvent = Apps.TimeToResults.newBuilder()
            .setEventName(eventName)
            .setResultType(toLoadedResultType(resultType))
            .setEventDuration(eventDuration)
            .setIsCached(isCached)
            .build()

        miniEventsLogger.logMiniEvent(miniEvent)
    }
}

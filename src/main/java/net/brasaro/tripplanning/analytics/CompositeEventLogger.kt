package net.brasaro.tripplanning.analytics

/**
 * EventLogger that forwards each event to both the legacy [AnalyticsEventLogger] and the [MiniEventsEventLogger].
 */
class CompositeEventLogger(
    private val legacyEventsLogger: AnalyticsEventLogger,
    private val miniEventsLogger: MiniEventsEventLogger,
) : EventLogger {
    override fun logCombinedFlowLaunched() {
        // The legacy logger runs first; an exception there skips the mini event.
        legacyEventsLogger.logCombinedFlowLaunched()
        miniEventsLogger.logCombinedFlowLaunched()
    }
}

package net.brasaro.tripplanning.analytics

import net.brasaro.tripplanning.entity.navigation.LogContext

/**
 * ErrorLogger that forwards each error to both the legacy [AnalyticsErrorLogger] and the [MiniEventsErrorLogger].
 */
class CompositeErrorLogger(
    private val legacyErrorLogger: AnalyticsErrorLogger,
    private val miniEventsErrorLogger: MiniEventsErrorLogger,
) : ErrorLogger {
    override fun logError(
        errorName: String,
        logContext: LogContext,
        throwable: Throwable?,
    ) {
        // The legacy logger runs first; if it throws, the mini events logger is never called.
        legacyErrorLogger.logError(errorName, logContext, throwable)
        miniEventsErrorLogger.logError(errorName, logContext, throwable)
    }
}

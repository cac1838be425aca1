/*
 * Sends an error to analytics by one of two routes, depending on whether a throwable is present.
 */
package net.brasaro.tripplanning.analytics

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.tripplanning.entity.navigation.LogContext
import net.brasaro.tripplanning.entity.navigation.appErrorType

class AnalyticsErrorLogger(private val analyticsLogger: AnalyticsDispatcher) : ErrorLogger {
    override fun logError(
        errorName: String,
        logContext: LogContext,
        throwable: Throwable?,
    ) {
        // With a throwable, the error goes through ErrorEvent along with the error type derived
        // from logContext. Without one, logContext is not used at all.
        if (throwable != null) {
            ErrorEvent.create(
                throwable,
                logContext.appErrorType(),
                errorName,
            ).log()
        } else {
            analyticsLogger.logError(
                CoreAnalyticsEvent.EVENT,
                errorName,
                EmptyExtensionDataProvider,
                true,
            )
        }
    }
}

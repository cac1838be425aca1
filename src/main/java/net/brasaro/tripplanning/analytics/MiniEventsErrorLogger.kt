/*
 * Turns an error into an ERROR-severity LogMessage mini-event, adding exception details only when
 * a throwable is given.
 */
package net.brasaro.tripplanning.analytics

import android.util.Log
import net.brasaro.schemas.Apps
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.tripplanning.entity.navigation.LogContext

class MiniEventsErrorLogger(
    private val miniEventsLogger: MiniEventsLogger,
) : ErrorLogger {
    /**
     * Both combined contexts map to SEARCH_COMPONENTS, while COMPARE_FLIGHTS falls back to
     * UNSET_COMPONENT. The when has no else branch, so a new LogContext value must be mapped here
     * before it compiles.
     */
    private fun LogContext.toComponent(): Apps.Component =
        when (this) {
            LogContext.COMBINED_SEARCH ->
                Apps.Component.SEARCH_COMPONENTS
            LogContext.COMBINED_RESULTS ->
                Apps.Component.SEARCH_COMPONENTS
            LogContext.COMPARE_FLIGHTS ->
                Apps.Component.UNSET_COMPONENT
        }

    override fun logError(
        errorName: String,
        logContext: LogContext,
        throwable: Throwable?,
    ) {
        // An empty errorName falls back to the throwable's message, and then to an empty string.
        // For example, errorName "" with no throwable logs the message "".
        val builder =
            Apps.LogMessage
                .newBuilder()
                .setSeverity(Apps.LogMessage.Severity.ERROR)
                .setMessage(errorName.ifEmpty { throwable?.message ?: "" })
                .setComponent(logContext.toComponent())

        if (throwable != null) {
            builder.setException(
                Apps.LogMessage.Exception.newBuilder()
                    .setStacktrace(Log.getStackTraceString(throwable))
                    .setName(throwable.javaClass.simpleName)
                    // Protobuf setters reject null values
                    .setMessage(throwable.message ?: "")
                    .build(),
            )
        }

        miniEventsLogger.logMiniEvent(builder.build())
    }
}

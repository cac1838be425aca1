/*
 * Turns a throwable into a log message for the TRIPS component with exception details, and sends
 * it as a mini event.
 */
package net.brasaro.trips.analytics

import net.brasaro.schemas.Apps
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import android.util.Log

class TripErrorLogger(
    private val miniEventsLogger: MiniEventsLogger
) {

    /**
     * Severity defaults to ERROR. A null throwable message leaves both message fields unset rather
     * than empty; the exception name is the simple class name, and the stack trace is the full
     * text from Log.getStackTraceString.
     */
    fun logError(throwable: Throwable, severity : Apps.LogMessage.Severity = Apps.LogMessage.Severity.ERROR) {
        val logMessageBuilder = Apps.LogMessage.newBuilder()
        logMessageBuilder.severity = severity
        logMessageBuilder.component = Apps.Component.TRIPS
        throwable.message?.let { logMessageBuilder.message = it }
        // Fields set through this nested builder end up in the message built at the end.
        val exceptionBuilder = logMessageBuilder.exceptionBuilder
        throwable.message?.let { exceptionBuilder.message = it }
        exceptionBuilder.name = throwable.javaClass.simpleName
        exceptionBuilder.stacktrace = Log.getStackTraceString(throwable)

        miniEventsLogger.logMiniEvent(logMessageBuilder.build())
    }
}

/*
 * Turns ad errors reported through ErrorListener into error-severity log messages for the ads
 * component, and passes each built message to the mini-events logger. Both callbacks combine the
 * error's domain and description. The Throwable variant attaches the cause's stack trace. The
 * string variant appends the cause text to both messages and sets no stack trace.
 */
package net.brasaro.ads.tracking

import net.brasaro.ads.contract.tracking.AdErrorType
import net.brasaro.ads.contract.tracking.ErrorListener
import net.brasaro.schemas.Apps
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import android.util.Log

class AdsErrorLogger(
    private val miniEventsLogger: MiniEventsLogger
) : ErrorListener {

    override fun onError(error: AdErrorType, cause: Throwable) {
        Apps.LogMessage.newBuilder().apply {
            severity = Apps.LogMessage.Severity.ERROR
            component = Apps.Component.ADS
            // Example: domain "Net" and description "Timeout" give "Net - Timeout".
            message = error.getDomain() + " - " + error.getDescription()
            exceptionBuilder.apply {
                message = error.getDescription()
                name = error.getDomain()
                stacktrace = Log.getStackTraceString(cause)
            }

        }.let {
            miniEventsLogger.logMiniEvent(it.build())
        }
    }

    override fun onErrorMessage(error: AdErrorType, cause: String) {
        Apps.LogMessage.newBuilder().apply {
            severity = Apps.LogMessage.Severity.ERROR
            component = Apps.Component.ADS
            message = error.getDomain() + " - " + error.getDescription() + " - " + cause
            exceptionBuilder.apply {
                message = error.getDescription() + " - " + cause
                name = error.getDomain()
            }

        }.let {
            miniEventsLogger.logMiniEvent(it.build())
        }
    }
}

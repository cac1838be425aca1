package net.brasaro.ads.tracking

import net.brasaro.ads.contract.tracking.AdErrorType
import net.brasaro.ads.contract.tracking.ErrorListener
import net.brasaro.schemas.Apps
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import android.util.Log

class AdsErrorLogger(
    private val miniEventsLogger: MiniEventsLogger
) : ErrorListener {

    /**
     * The log message reads "domain - description", and the exception record carries the cause's
     * stack trace.
     */
    override fun onError(error: AdErrorType, cause: Throwable?) {
        Apps.LogMessage.newBuilder().apply {
            severity = Apps.LogMessage.Severity.ERROR
            component = Apps.Component.ADS
            message = error.domain + " - " + error.description
            exceptionBuilder.apply {
                message = error.description
                name = error.domain
                stacktrace = Log.getStackTraceString(cause)
            }

        }.let {
            miniEventsLogger.logMiniEvent(it.build())
        }
    }

    /**
     * Variant for text causes: the cause is appended to both messages, and no stack trace is set.
     */
    override fun onErrorMessage(error: AdErrorType, cause: String) {
        Apps.LogMessage.newBuilder().apply {
            severity = Apps.LogMessage.Severity.ERROR
            component = Apps.Component.ADS
            message = error.domain + " - " + error.description + " - " + cause
            exceptionBuilder.apply {
                message = error.description + " - " + cause
                name = error.domain
            }

        }.let {
            miniEventsLogger.logMiniEvent(it.build())
        }
    }
}

/*
 * Turns an ErrorEvent into an AppStats.Error protobuf and hands it to a MiniEventsLogger. log
 * builds the message through toProto, which sets the combined type, the error type name, the
 * mapped severity, the component and the optional HTTP status. It then copies the extension map
 * and the exception details into the user-info map and adds the description if there is one. Stack
 * traces come from an injected function, which the secondary constructor fills with Android's
 * Log.getStackTraceString.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import net.brasaro.schemas.AppStats
import net.brasaro.schemas.Commons
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventLogger
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import android.util.Log

internal class ErrorEventMinieventLogger constructor(
    private val logger: MiniEventsLogger,
    private val getStackTraceForString: (Throwable) -> String) : ErrorEventLogger {

    constructor(logger: MiniEventsLogger):
        this(logger, { throwable -> Log.getStackTraceString(throwable) })

    override fun log(errorEvent: ErrorEvent) {
        val event = toProto(errorEvent)
        logger.logMiniEvent(event)
    }

    private fun toProto(errorEvent: ErrorEvent): AppStats.Error {
        val builder = AppStats.Error.newBuilder()
        builder.combinedType = getGetCombinedType(errorEvent)
        builder.errorType = errorEvent.errorType.name
        builder.severity = getProto(errorEvent.severity)
        builder.component = errorEvent.componentName
        errorEvent.errorCode?.let {
            // Left unset on the builder when errorCode is null.
            builder.httpStatusCode = it.toInt()
        }

        val extensionMap = errorEvent.extensionMap
        populateUserInfo(extensionMap, errorEvent.exception, builder)
        populateDescription(errorEvent.description, builder)

        return builder.build()
    }

    /**
     * A when expression with no else must be exhaustive, so a new ErrorSeverity value won't
     * compile until it is mapped here.
     */
    private fun getProto(errorSeverity: ErrorSeverity): Commons.Severity = when (errorSeverity) {
        ErrorSeverity.Critical -> Commons.Severity.CRIT
        ErrorSeverity.High -> Commons.Severity.ERR
        ErrorSeverity.Low -> Commons.Severity.WARN
        ErrorSeverity.Info -> Commons.Severity.INFO
        ErrorSeverity.Unknown -> Commons.Severity.UNSET_SEVERITY
    }

    /**
     * Example: errorType Network with subCategory Timeout gives "Network-Timeout"; a null
     * subCategory gives just "Network".
     */
    private fun getGetCombinedType(errorEvent: ErrorEvent): String = errorEvent.subCategory?.let {
        "${errorEvent.errorType.name}-${it}"
    } ?: errorEvent.errorType.name

    private fun populateDescription(description: String?, builder: AppStats.Error.Builder) {

        if (description != null) {
            builder.description = description
        }
    }

    private fun populateUserInfo(
        extensionMap: HashMap<String, Any>,
        exception: Exception?,
        builder: AppStats.Error.Builder) {
        // Failures while collecting the user info are ignored
        try {
            // Values are stored through toString; an extension key that matches one of the
            // exception keys below is overwritten by them.
            extensionMap.forEach {
                builder.putUserInfo(it.key, it.value.toString())
            }

            exception?.let {
                builder.putUserInfo("ErrorExceptionName", exception.javaClass.name)

                // The reason comes from the cause's message, not the exception's own, and is added
                // only when both the cause and its message are non-null.
                if (exception.cause != null && exception.cause?.message != null) {
                    builder.putUserInfo("ErrorExceptionReason", exception.cause?.message!!)
                }

                if (exception.message != null) {
                    builder.putUserInfo("ErrorExceptionDescription", exception.message!!)
                }

                // If this throws, the entries already put stay on the builder and the error is
                // still logged without a stack trace.
                builder.putUserInfo("ErrorExceptionStacktrace", getStackTraceForString(exception))
            }
        } catch (e: Exception) {
            // Do nothing
        }
    }
}

/*
 * Error event for the explore feature that grades severity by exception type and adds the failing
 * request URL to the analytics context. A throwable is looked up in a three-entry class map, and
 * unmatched classes get High. When a context is filled, the URL of the first HttpException in the
 * cause chain is used. If there is none, a text stack of every exception's class and message is
 * used instead. The base class's own provider then fills the same map.
 */
package net.brasaro.go.inspiration.analytics

import com.fasterxml.jackson.core.JsonProcessingException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType

import retrofit2.HttpException

class ExploreErrorEvent(
    throwable: Throwable,
    errorType: ErrorType = AppErrorType.ExploreError,
    componentName: String
) : ErrorEvent(throwable, errorType, componentName) {

    companion object {

        /**
         * Map with exceptions types and their severity conditions.
         */
        private val severityMap: Map<Class<*>, ErrorSeverity> = mapOf(
                SocketTimeoutException::class.java to ErrorSeverity.Low,
                UnknownHostException::class.java to ErrorSeverity.High,
                JsonProcessingException::class.java to ErrorSeverity.Critical
        )
    }

    /**
     * severity never returns null, so the base rule is used only when throwable is null.
     */
    override fun onDefineSeverity(throwable: Throwable?, errorType: ErrorType?): ErrorSeverity =
            throwable?.let { severity(it) } ?: super.onDefineSeverity(throwable, errorType)

    /**
     * The lookup is by exact runtime class, so only those three classes match; any other
     * throwable, a subclass included, gets High.
     */
    private fun <E : Throwable> severity(throwable: E): ErrorSeverity =
            severityMap[throwable.javaClass] ?: ErrorSeverity.High

    override fun createExtensionDataProvider(): ExtensionDataProvider {

        return object : ExtensionDataProvider {
            override fun fillContext(map: MutableMap<String, Any>) {
                // Written before the base provider runs, on the same map.
                map["RequestURL"] = findUrl() ?: buildMessageStack()
                super@ExploreErrorEvent.createExtensionDataProvider().fillContext(map)
            }
        }
    }

    /**
     * Rercursively looks for first retrofit's request url, in nested exceptions.
     */
    private fun findUrl(exception: Throwable? = this.exception): String? {

        // Null request or URL anywhere along the response chain yields null here, and the
        // recursion stops without checking deeper causes.
        if (exception is HttpException) return exception.response()?.raw()?.request?.url?.toString()
        // Stops when the cause is the exception itself, which prevents endless recursion; a null
        // exception also ends here and returns null.
        if (exception != exception?.cause) {
            return findUrl(exception?.cause)
        }
        return null
    }

    /**
     * Builds a log message using format:
     *[topLevelExceptionName] exception.getMessage\n
     * caused by: [causedExceptionName] exception.getMessage\n
     * caused by: [causedExceptionName] exception.getMessage\n
     * etc..
     */
    private fun buildMessageStack(exception: Throwable? = this.exception, prefix: String = ""): String {
        return when {
            exception == null -> ""
            // A cause equal to the exception itself ends the chain; otherwise a null cause adds an
            // empty string. For example, IOException caused by a timeout gives two lines, the
            // second starting with caused by.
            exception == exception.cause -> "$prefix${exception.javaClass} ${exception.message}"
            else -> {
                "$prefix${exception.javaClass} ${exception.message}${buildMessageStack(exception.cause, "\ncaused by: ")}"
            }
        }
    }
}

/*
 * Builds the analytics error event for feed failures. Severity is rated from the exception's exact
 * class. When the context is filled, a RequestURL entry is added before the base provider fills
 * the rest. The URL comes from the first retrofit HttpException found along the cause chain; if
 * there is none, the whole chain is written out as text instead. Both chain walks stop at a null
 * cause or at an exception that is its own cause.
 */
package net.brasaro.go.analytics.errors

import com.fasterxml.jackson.core.JsonProcessingException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType

import retrofit2.HttpException

/**
 * Callers that omit errorType get ExploreError.
 */
class FeedErrorEvent(throwable: Throwable,
                     errorType: ErrorType = AppErrorType.ExploreError,
                     componentName: String) : ErrorEvent(throwable, errorType, componentName) {
    companion object {
        /**
         * Lookup uses the exception's exact runtime class, so a subclass of a listed type has no
         * entry and falls back to High.
         */
        private val severityByException = mapOf<Class<out Throwable>, ErrorSeverity>(
            SocketTimeoutException::class.java to ErrorSeverity.Low,
            UnknownHostException::class.java to ErrorSeverity.High,
            JsonProcessingException::class.java to ErrorSeverity.Critical
        )
    }

    private fun describeException(exception: Throwable?, prefix: String): String {
        if (exception == null) {
            return ""
        }

        if (exception == exception.cause) {
            return "$prefix${exception.javaClass} ${exception.message}"
        }

        // Example: an IOException wrapping a SocketTimeoutException yields "class
        // java.io.IOException <msg>\ncaused by: class java.net.SocketTimeoutException <msg>".
        return "$prefix${exception.javaClass} ${exception.message}" +
                describeException(exception.cause, "\ncaused by: ")
    }

    private fun findRequestUrl(exception: Throwable?): String? {
        if (exception == null) {
            return null
        }

        return if (exception is HttpException) {
            exception.response()?.raw()?.request?.url?.toString()
        } else {
            if (exception == exception.cause) {
                return null
            }

            findRequestUrl(exception.cause)
        }
    }

    private fun <E : Throwable?> severityOf(e: E): ErrorSeverity {
        // Never null: both a null exception and an unlisted class give High.
        return e?.let { severityByException[it::class.java] } ?: ErrorSeverity.High
    }

    override fun onDefineSeverity(throwable: Throwable?, errorType: ErrorType?): ErrorSeverity {
        // Because severityOf never returns null, the base rule is used only when throwable itself
        // is null.
        return (throwable?.let { severityOf(it) }) ?: (super.onDefineSeverity(throwable, errorType))
    }

    override fun createExtensionDataProvider(): ExtensionDataProvider {
        return ExtensionDataProvider {
            val resourceUrl = findRequestUrl(exception) ?: describeException(exception, "")
            it.put("RequestURL", resourceUrl)
            super@FeedErrorEvent.createExtensionDataProvider().fillContext(it)
        }
    }
}

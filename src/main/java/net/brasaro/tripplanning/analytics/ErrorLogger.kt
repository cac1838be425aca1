/*
 * Contract for error sinks; the throwable may be null when there is no exception.
 */
package net.brasaro.tripplanning.analytics

import net.brasaro.tripplanning.entity.navigation.LogContext

interface ErrorLogger {
    fun logError(errorName: String, logContext: LogContext, throwable: Throwable?)
}

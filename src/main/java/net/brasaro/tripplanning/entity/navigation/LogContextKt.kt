/*
 * Maps each log context to an analytics error type: both combined contexts share CombinedSearch,
 * and COMPARE_FLIGHTS uses FlightsVerticalError.
 */
package net.brasaro.tripplanning.entity.navigation

import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType

internal fun LogContext.appErrorType(): AppErrorType {
    return when (this) {
        LogContext.COMBINED_SEARCH,
        LogContext.COMBINED_RESULTS -> AppErrorType.CombinedSearch
        LogContext.COMPARE_FLIGHTS -> AppErrorType.FlightsVerticalError
    }
}

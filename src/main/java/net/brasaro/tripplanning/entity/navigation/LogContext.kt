/*
 * Names the three contexts that appErrorType maps to analytics error types.
 */
package net.brasaro.tripplanning.entity.navigation

enum class LogContext {
    COMBINED_SEARCH,
    COMBINED_RESULTS,
    COMPARE_FLIGHTS
}

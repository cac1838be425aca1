/*
 * Failure kinds that ErrorAnalyticsView and logWidgetError report.
 */
package net.brasaro.hokkaido.contract.analytics

enum class ErrorType {
    POLLING_TIMEOUT,
    UNEXPECTED_ERROR_CODE,
    REQUEST_TIMEOUT
}

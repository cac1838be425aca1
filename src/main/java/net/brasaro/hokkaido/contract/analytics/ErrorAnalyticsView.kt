/*
 * Analytics view event reporting an error of a given type.
 */
package net.brasaro.hokkaido.contract.analytics

data class ErrorAnalyticsView(override val viewType: ViewType, val type: ErrorType) : AnalyticsView(viewType)

/*
 * Sealed base for analytics events describing a view's state.
 */
package net.brasaro.hokkaido.contract.analytics

sealed class AnalyticsView(open val viewType: ViewType)

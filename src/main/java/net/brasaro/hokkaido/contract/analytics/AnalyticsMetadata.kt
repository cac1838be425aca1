/*
 * Sealed base for item analytics data; position is passed but not stored.
 */
package net.brasaro.hokkaido.contract.analytics

sealed class AnalyticsMetadata(position: Int)

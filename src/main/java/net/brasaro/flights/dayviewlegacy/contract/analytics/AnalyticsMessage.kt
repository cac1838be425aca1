/*
 * Sealed base type that the error, load-data and UI message classes extend.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

sealed class AnalyticsMessage

/*
 * Declares the one call through which analytics messages are handed off for delivery.
 */
package net.brasaro.go.analytics.minievents

import net.brasaro.flights.dayviewlegacy.contract.analytics.AnalyticsMessage

interface AnalyticsEventSender {
    fun sendEvent(message: AnalyticsMessage)
}

/*
 * Holds a cross-sell card's check-in and check-out date-times for trip itinerary view events.
 */
package net.brasaro.trips.analytics

import org.threeten.bp.LocalDateTime

data class XSellCardItem(
    val checkinDate: LocalDateTime,
    val checkoutDate: LocalDateTime
)

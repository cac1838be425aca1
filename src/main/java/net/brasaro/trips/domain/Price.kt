/*
 * Describes a price by its currency, numeric amount, display text and update time.
 */
package net.brasaro.trips.domain

import java.util.Date

data class Price(
    val currency: String,
    val amount: Double,
    val priceFormatted: String,
    val lastUpdatedUTC: Date
)

/*
 * Holds a price for display, turning the domain price's last-updated value into an Instant by
 * reading it as a UTC local date-time and then applying a zero offset.
 */
package net.brasaro.trips.presentation.viewmodel.itinerary

import net.brasaro.shell.util.daterange.DateConversions
import net.brasaro.trips.domain.Price
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

data class PriceViewModel(
        val currency: String,
        val amount: Double,
        val priceFormatted: String,
        val lastUpdatedUTC: Instant) {
    constructor(price: Price) : this(
            price.currency,
            price.amount,
            price.priceFormatted,
            DateConversions.toLocalDateTime(price.lastUpdatedUTC, ZoneId.of("UTC")).toInstant(ZoneOffset.UTC)
    )
}

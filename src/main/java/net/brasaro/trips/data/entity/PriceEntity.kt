/*
 * Holds a price's currency, amount, formatted text and last-update time, and copies them unchanged
 * into the domain Price.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep
import net.brasaro.trips.domain.Price
import java.util.Date

@Keep
data class PriceEntity(
    private val currency: String,
    private val amount: Double,
    private val price_formatted: String,
    private val last_updated_utc: Date
) : BaseEntity<Price> {
    override fun toModel() = Price(currency, amount, price_formatted, last_updated_utc)
}

/*
 * Holds a price as deserialized and copies it field by field into a Price domain model.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import androidx.annotation.Keep
import net.brasaro.app.domain.mytravel.Price
import java.util.Date

/**
 * Marked Keep so code shrinking leaves this class and its snake_case property names in place.
 */
@Keep
data class PriceEntity(
        private val currency: String,
        private val amount: Double,
        private val last_updated_utc: Date
) : BaseEntity<Price> {
    override fun toModel(): Price {
        return Price(currency, amount, last_updated_utc)
    }
}

/*
 * Holds an integer amount, its unit and a currency code, and maps them to MonetaryValue.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.MonetaryValue

data class MonetaryValueEntity(
    private val value: Int,
    private val unit: MonetaryValueUnit,
    private val currency: String
) : BaseEntity<MonetaryValue> {

    /**
     * The unit is handed over as a divisor, so UNSET yields null.
     */
    override fun toModel(): MonetaryValue = MonetaryValue(value, unit.toDivisor(), currency)
}

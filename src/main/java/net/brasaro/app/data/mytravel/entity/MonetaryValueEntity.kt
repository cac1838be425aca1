/*
 * Converts a stored amount into the MonetaryValue model, replacing the unit enum with its numeric
 * divisor.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.MonetaryValue

data class MonetaryValueEntity(private val value: Int, private val unit: MonetaryValueUnit, private val currency:String): BaseEntity<MonetaryValue> {

    override fun toModel(): MonetaryValue{
        // For example, value 1999 with CENTI gives divisor 100; an UNSET unit gives a null
        // divisor.
        return MonetaryValue(value, unit.toDivisor(), currency)
    }
}

/*
 * A payment type with localised text that reports whether its raw type string differs from UNSET's
 * name.
 */
package net.brasaro.trips.domain

import net.brasaro.trips.data.entity.PaymentTypeEnum

class PaymentType(private var type: String, val localisedText: String) {
    fun isTypeSet(): Boolean {
        return type != PaymentTypeEnum.UNSET.name
    }
}

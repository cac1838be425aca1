/*
 * Converts a payment type record to a domain PaymentType, with the enum reduced to its constant
 * name.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.PaymentType

data class PaymentTypeEntity(
        private val type: PaymentTypeEnum,
        private val localised_text: String
) : BaseEntity<PaymentType> {

    override fun toModel(): PaymentType {
        return PaymentType(type.name, localised_text)
    }
}

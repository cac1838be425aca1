/*
 * Maps a payment type record to PaymentType, storing the enum as its constant name string.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.PaymentType

data class PaymentTypeEntity(private val type: PaymentTypeEnum, private val localised_text:String) : BaseEntity<PaymentType> {

    override fun toModel(): PaymentType {
        // If Jackson fell back to the default, type is UNSET and the model receives the string
        // "UNSET".
        return PaymentType(
                type = type.name,
                localisedText = localised_text
        )
    }
}

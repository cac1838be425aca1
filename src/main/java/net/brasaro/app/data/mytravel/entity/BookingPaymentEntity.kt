/*
 * Converts a booking's payment into the domain BookingPayment, converting each nested entity
 * through its own toModel.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.app.domain.mytravel.BookingPayment
import net.brasaro.trips.data.entity.BaseEntity

data class BookingPaymentEntity(
    private val total_cost: MonetaryValueEntity,
    private val payment_type: PaymentTypeEntity,
    private val broker: PartnerEntity,
    private val booker: PersonEntity,
    private val payer: PersonEntity?
) : BaseEntity<BookingPayment> {
    /**
     * Only the payer is optional and may convert to null. The other four are declared non-null and
     * are converted directly.
     */
    override fun toModel() =
        BookingPayment(total_cost.toModel(), payment_type.toModel(), broker.toModel(), booker.toModel(), payer?.toModel())
}

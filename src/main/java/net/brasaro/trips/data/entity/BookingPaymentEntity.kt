/*
 * Maps a booking payment entity to BookingPayment; total cost, payment type, broker and booker are
 * required, so only the payer may be missing.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.BookingPayment

data class BookingPaymentEntity(
    private val total_cost: MonetaryValueEntity,
    private val payment_type: PaymentTypeEntity,
    private val broker: PartnerEntity,
    private val booker: PersonEntity,
    private val payer: PersonEntity?
) : BaseEntity<BookingPayment> {
    override fun toModel() = BookingPayment(
        totalCost = total_cost.toModel(),
        paymentType = payment_type.toModel(),
        broker = broker.toModel(),
        booker = booker.toModel(),
        payer = payer?.toModel()
    )
}

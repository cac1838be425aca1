/*
 * A plain class, so comparison is by identity; payer is private, mutable and nullable.
 */
package net.brasaro.app.domain.mytravel

class BookingPayment(
    val totalCost: MonetaryValue,
    val paymentType: PaymentType,
    val broker: Partner,
    val booker: Person,
    private var payer: Person?
)

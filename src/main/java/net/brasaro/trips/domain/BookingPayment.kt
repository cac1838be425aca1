/*
 * Payment details for a booking: cost, payment type, broker and booker.
 */
package net.brasaro.trips.domain

class BookingPayment(
  val totalCost: MonetaryValue,
  val paymentType: PaymentType,
  val broker: Partner,
  booker: Person,
  payer: Person?
) {
  val booker: Person = booker
}

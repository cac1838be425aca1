/*
 * Immutable card summary: the CardDetails fields minus network, holder name and address.
 */
package net.brasaro.payments.model

data class PaymentMethod(
    val cardNumber: String,
    val expiryDate: String,
    val cardImageRes: Int,
    val isExpired: Boolean,
    val cardToken: String
)

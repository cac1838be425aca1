/*
 * Immutable card record with display fields, an Int image reference and an expiry flag, plus
 * token, holder name and BillingAddress.
 */
package net.brasaro.payments.model

data class CardDetails(
    val cardNumber: String,
    val expiryDate: String,
    val network: String,
    val cardImageRes: Int,
    val isExpired: Boolean,
    val cardToken: String,
    val firstName: String,
    val lastName: String,
    val billingAddress: BillingAddress
)

/*
 * Immutable card data with token, expiry, network, type, commercial, last four digits, holder name
 * and BillingAddress, none nullable.
 */
package net.brasaro.payments.model

data class CardCreationData(
    val cardToken: String,
    val expiryDate: String,
    val network: String,
    val type: String,
    val commercial: String,
    val last4Digits: String,
    val firstName: String,
    val lastName: String,
    val billingAddress: BillingAddress
)

/*
 * Immutable billing address value; only the second address line may be null.
 */
package net.brasaro.payments.model

data class BillingAddress(
    val firstAddressLine: String,
    val secondAddressLine: String?,
    val postCode: String,
    val city: String,
    val country: String
)

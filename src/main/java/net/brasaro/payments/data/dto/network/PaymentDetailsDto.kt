/*
 * Pairs one card's details with its billing address; both are required.
 */
package net.brasaro.payments.data.dto.network

import androidx.annotation.Keep

@Keep
data class PaymentDetailsDto(
    val cardDetails: CardDetailsDto,
    val billingAddress: BillingAddressDto
)

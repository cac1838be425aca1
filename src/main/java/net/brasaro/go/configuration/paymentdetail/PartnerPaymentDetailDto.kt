/*
 * Serializable optional icon and message pair; missing fields decode as null.
 */
package net.brasaro.go.configuration.paymentdetail

import kotlinx.serialization.Serializable

@Serializable
data class PartnerPaymentDetailDto(
    val icon: String? = null,
    val message: String? = null
)

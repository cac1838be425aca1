/*
 * Nests three string-keyed map levels above lists of icon/message details; null if absent.
 */
package net.brasaro.go.configuration.paymentdetail

import kotlinx.serialization.Serializable

@Serializable
data class PaymentDetailsBaseDto(
    val configurations: Map<String, Map<String, Map<String, List<PartnerPaymentDetailDto>>>>? = null
)

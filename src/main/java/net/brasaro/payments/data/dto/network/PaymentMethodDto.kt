/*
 * Wraps payment details with a type string and two optional flags that stay null unless set.
 */
package net.brasaro.payments.data.dto.network

import androidx.annotation.Keep

@Keep
data class PaymentMethodDto(
    val type: String,
    val details: PaymentDetailsDto,
    val storePaymentMethod: Boolean? = null,
    val default: Boolean? = null
)

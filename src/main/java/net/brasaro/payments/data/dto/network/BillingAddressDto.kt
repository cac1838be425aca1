/*
 * Holds one billing address whose parts are all optional text.
 */
package net.brasaro.payments.data.dto.network

import androidx.annotation.Keep

/**
 * Every field defaults to null, so any subset of address parts can be supplied, including none.
 */
@Keep
data class BillingAddressDto(
    val country: String? = null,
    val county: String? = null,
    val state: String? = null,
    val town: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val postCode: String? = null,
    val houseNumber: String? = null
)

/*
 * Holds identity document fields for a traveller, every one optional, with issue and expiry dates
 * kept as plain strings.
 */
package net.brasaro.profile.contract

import androidx.annotation.Keep

@Keep
data class IdentificationDetails(
        val issuingCountry: String?, //nullable
        val issueDate: String?, //nullable
        val documentType: String?, //nullable
        val documentNumber: String?, //nullable
        val expiryDate: String?     //nullable
)

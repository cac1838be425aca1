/*
 * Holds a card's token, holder names, network, dates and masked number.
 */
package net.brasaro.payments.data.dto.network

import androidx.annotation.Keep

/**
 * The seven non-null fields must always be supplied; title, cardType, issueDate and commercial
 * default to null.
 */
@Keep
data class CardDetailsDto(
    val token: String,
    val expirationDate: String,
    val firstName: String,
    val lastName: String,
    val title: String? = null,
    val cardType: String? = null,
    val cardNetwork: String,
    val issueDate: String? = null,
    val maskedNumber: String,
    val last4Digits: String,
    val commercial: String? = null
)

/*
 * Locale, market and currency strings sent with each create request.
 */
package net.brasaro.pricealerts.data.dto

import androidx.annotation.Keep

@Keep
data class HotelsPriceAlertsCultureDto(
        val locale: String,
        val market: String,
        val currency: String)

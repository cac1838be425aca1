/*
 * Delivery channels for hotel price alerts; Jackson writes EMAIL as "email".
 */
package net.brasaro.pricealerts.data.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
enum class HotelsPriceAlertsAlertChannelDto {
    @JsonProperty("email") EMAIL
}

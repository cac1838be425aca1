/*
 * Hotel alert subscription kinds; Jackson maps each constant to its lowercase name, e.g.
 * GEOGRAPHICAL_FROM_FLIGHTS to "geographical_from_flights".
 */
package net.brasaro.pricealerts.data.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
enum class HotelsPriceAlertsSubscriptionTypeDto {
    @JsonProperty("property") PROPERTY,
    @JsonProperty("geographical") GEOGRAPHICAL,
    @JsonProperty("geographical_from_flights") GEOGRAPHICAL_FROM_FLIGHTS
}

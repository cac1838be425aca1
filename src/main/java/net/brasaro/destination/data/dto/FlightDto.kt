/*
 * Describes one flight offer: its price, whether it is direct, and its dates; only returnDate may
 * be null.
 */
package net.brasaro.destination.data.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

@Keep
data class FlightDto (
        val price: Double,
        @JsonProperty("isDirect") val isDirect: Boolean,
        @JsonProperty("departureDate") val departureDate: Date,
        @JsonProperty("returnDate") val returnDate: Date?
)

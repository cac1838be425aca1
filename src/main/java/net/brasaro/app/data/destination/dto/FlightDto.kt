/*
 * Flight offer with price, direct flag and dates; returnDate may be null.
 */
package net.brasaro.app.data.destination.dto

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * The JsonProperty annotations bind these fields to the JSON keys exactly as written.
 */
data class FlightDto(
    val price: Double,
    @JsonProperty("isDirect") val isDirect: Boolean,
    @JsonProperty("departureDate") val departureDate: Date,
    @JsonProperty("returnDate") val returnDate: Date?
)

/*
 * Jackson-serializable snapshot of a flight search: legs, trip type, cabin class and counts of
 * adults, children and infants; unknown JSON fields are ignored on read.
 */
package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the leg and place types, every field here is non-null.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class GoStoredSearchConfig(
        @JsonProperty("legs") @get:JsonProperty("legs") val legs: List<GoStoredLeg>,
        @JsonProperty("tripType") @get:JsonProperty("tripType") val tripType: GoStoredTripType,
        @JsonProperty("adults") @get:JsonProperty("adults") val adults: Int,
        @JsonProperty("cabinClass") @get:JsonProperty("cabinClass") val cabinClass: GoStoredCabinClass,
        @JsonProperty("children") @get:JsonProperty("children") val children: Int,
        @JsonProperty("infants") @get:JsonProperty("infants") val infants: Int
)

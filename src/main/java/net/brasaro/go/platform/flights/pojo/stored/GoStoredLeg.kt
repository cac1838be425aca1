/*
 * Jackson-serializable leg of a stored search: nullable origin, destination and date, each read
 * and written under the same JSON name.
 */
package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class GoStoredLeg(
    @JsonProperty("origin") @get:JsonProperty("origin") val origin: GoStoredPlace?,
    @JsonProperty("destination") @get:JsonProperty("destination") val destination: GoStoredPlace?,
    @JsonProperty("date") @get:JsonProperty("date") val date: GoStoredSkyDate?
)

/*
 * Holds a rating value and its count, built by Jackson through the annotated constructor; unknown
 * JSON keys are skipped.
 */
package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class RatingDto @JsonCreator constructor (
    @JsonProperty("value") val value: Double,
    @JsonProperty("count") val count: Int
)

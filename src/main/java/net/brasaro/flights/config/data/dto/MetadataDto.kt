/*
 * Holds two strings, set and signature, that Jackson reads by JSON key through the annotated
 * constructor; extra keys are ignored.
 */
package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class MetadataDto
@JsonCreator
constructor(
    @JsonProperty("set") val set: String,
    @JsonProperty("signature") val signature: String
)

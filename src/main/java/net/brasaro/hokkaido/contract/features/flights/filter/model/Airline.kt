/*
 * Airline entry that Jackson builds through the annotated constructor. id, logoUrl and name are
 * non-null strings, unknown JSON keys are ignored, and @Keep stops code shrinking from removing
 * the class.
 */
package net.brasaro.hokkaido.contract.features.flights.filter.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class Airline @JsonCreator constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("logoUrl") val logoUrl: String,
    @JsonProperty("name") val name: String
)

/*
 * Holds min and max bounds read from JSON by Jackson. The constructor defaults for both are 0, and
 * unknown keys are ignored.
 */
package net.brasaro.hokkaido.contract.features.flights.filter.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class Duration @JsonCreator constructor(
    @JsonProperty("min") val min: Int = 0,
    @JsonProperty("max") val max: Int = 0
)

/*
 * Jackson-readable value pairing a required isPresent flag with formatted text; unknown JSON
 * properties are ignored and @Keep stops shrinking from removing the class.
 */
package net.brasaro.hokkaido.contract.features.flights.filter.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class StopInformation @JsonCreator constructor(
        @param:JsonProperty("isPresent") val isPresent: Boolean,
        @param:JsonProperty("formatted") val formatted: String = ""
)

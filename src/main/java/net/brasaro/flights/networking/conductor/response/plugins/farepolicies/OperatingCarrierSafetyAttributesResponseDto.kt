/*
 * Wraps the JSON carriers object into a string-keyed map that Jackson fills through the
 * constructor; without that key the map is null.
 */
package net.brasaro.flights.networking.conductor.response.plugins.farepolicies

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class OperatingCarrierSafetyAttributesResponseDto @JsonCreator constructor(
    @JsonProperty("carriers")
    val carriers: Map<String, CarrierSafetyAttributeDto>? = null
)

/*
 * Airport entry with an id and a name that Jackson builds from JSON. Extra keys are ignored and
 * @Keep keeps the class through code shrinking.
 */
package net.brasaro.hokkaido.contract.features.flights.filter.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class Airport @JsonCreator constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String
)

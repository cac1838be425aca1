/*
 * Holds the meta block nested in a radar request, pairing the search options with the
 * direct-flight preference.
 */
package net.brasaro.hokkaido.features.flights.compare.model.request

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON key preferDirects maps to shouldPreferDirects.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class MetaDto @JsonCreator constructor(
    @JsonProperty("options") val options: OptionsDto,
    @JsonProperty("preferDirects") val shouldPreferDirects: Boolean
)

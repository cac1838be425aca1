/*
 * Describes a radar flight search as JSON: travellers, cabin class, route legs and the nested meta
 * options.
 */
package net.brasaro.hokkaido.features.flights.compare.model.request

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.hokkaido.features.commons.model.repository.request.LegDto

/**
 * Each child appears as one age entry, so childAges.size is the child count, and cabinClass is
 * passed through unchecked.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class RadarRequestDto @JsonCreator constructor(
    @JsonProperty("adults") val adults: Int,
    @JsonProperty("childAges") val childAges: List<Int>,
    @JsonProperty("cabinClass") val cabinClass:String,
    @JsonProperty("legs") val legs: List<LegDto>,
    @JsonProperty("meta") val meta: MetaDto

)

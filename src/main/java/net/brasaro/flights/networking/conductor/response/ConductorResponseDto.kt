/*
 * Models a response body that Jackson binds through the annotated constructor: a "context" object
 * of session and request ids, plus lists of itineraries, segments, legs, places, carriers, agents
 * and plugins, each parsed by its own DTO type.
 */
package net.brasaro.flights.networking.conductor.response

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.flights.networking.conductor.response.agents.AgentResponseDto
import net.brasaro.flights.networking.conductor.response.carriers.CarrierResponseDto
import net.brasaro.flights.networking.conductor.response.itineraries.ItineraryResponseDto
import net.brasaro.flights.networking.conductor.response.legs.LegResponseDto
import net.brasaro.flights.networking.conductor.response.places.PlaceResponseDto
import net.brasaro.flights.networking.conductor.response.plugins.PluginResponseDto
import net.brasaro.flights.networking.conductor.response.segments.SegmentResponseDto

/**
 * Unknown JSON keys are skipped rather than failing deserialization, so extra fields from the
 * server do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ConductorResponseDto @JsonCreator constructor(
    @param:JsonProperty("context") val conductorSessionIds: ConductorSessionIdsResponseDto? = null,
    @param:JsonProperty("itineraries") val itineraries: List<ItineraryResponseDto>? = null,
    @param:JsonProperty("segments") val segments: List<SegmentResponseDto>? = null,
    @param:JsonProperty("legs") val legs: List<LegResponseDto>? = null,
    @param:JsonProperty("places") val places: List<PlaceResponseDto>? = null,
    @param:JsonProperty("carriers") val carriers: List<CarrierResponseDto>? = null,
    @param:JsonProperty("agents") val agents: List<AgentResponseDto>? = null,
    @param:JsonProperty("plugins") val plugins: List<PluginResponseDto>? = null
)

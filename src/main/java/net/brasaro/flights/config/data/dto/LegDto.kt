/*
 * Holds one itinerary leg that Jackson reads from JSON: its endpoints, segments, stop count and
 * departure and arrival times without a zone or offset.
 */
package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDateTime

/**
 * Unknown JSON keys are skipped, so the parse does not fail on them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class LegDto
/**
 * Jackson fills these parameters by JSON key; layovers is the only nullable field, so only it can
 * be null when its key is absent.
 */
@JsonCreator
constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("origin") val origin: AirportDto,
    @JsonProperty("destination") val destination: AirportDto,
    @JsonProperty("segments") val segments: List<SegmentDto>,
    @JsonProperty("duration") val duration: Int,
    @JsonProperty("stopCount") val stopCount: Int,
    @JsonProperty("departure") val departure: LocalDateTime,
    @JsonProperty("arrival") val arrival: LocalDateTime,
    @JsonProperty("dayChange") val dayChange: Int,
    @JsonProperty("layovers") val layovers: List<LayoverDto>? = null
)

/*
 * Describes one flight leg from the response: its id, the ids of its origin and destination
 * places, and its departure and arrival times. It also lists the segments it is made of, its
 * duration, stop count and carrier ids.
 */
package net.brasaro.flights.networking.conductor.response.legs

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Departure and arrival stay unparsed strings. Every field is nullable, and stopIds nests lists,
 * so each entry is itself a list of ints.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class LegResponseDto @JsonCreator constructor(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("origin_place_id") val originPlaceId: Int? = null,
    @JsonProperty("destination_place_id") val destinationPlaceId: Int? = null,
    @JsonProperty("departure") val departureDateTime: String? = null,
    @JsonProperty("arrival") val arrivalDateTime: String? = null,
    @JsonProperty("segment_ids") val segmentIds: List<String>? = null,
    @JsonProperty("duration") val durationMinutes: Int? = null,
    @JsonProperty("stop_count") val stopCount: Int? = null,
    @JsonProperty("marketing_carrier_ids") val marketingCarrierIds: List<Int>? = null,
    @JsonProperty("operating_carrier_ids") val operatingCarrierIds: List<Int>? = null,
    @JsonProperty("stop_ids") val stopIds: List<List<Int>>? = null
)

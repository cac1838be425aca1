/*
 * Holds one flight segment read from JSON through the annotated constructor, which maps each
 * snake_case key to a field. Any key absent from the payload leaves its field null, and
 * unrecognized keys are skipped.
 */
package net.brasaro.flights.networking.conductor.response.segments

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Departure and arrival stay as unparsed strings. Marketing and operating carriers are separate
 * ids, so a segment can record two different carriers.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class SegmentResponseDto @JsonCreator constructor(
    @param:JsonProperty("id")
    val id: String? = null,
    @param:JsonProperty("origin_place_id")
    val originPlaceId: Int? = null,
    @param:JsonProperty("destination_place_id")
    val destinationPlaceId: Int? = null,
    @param:JsonProperty("departure")
    val departureDateTime: String? = null,
    @param:JsonProperty("arrival")
    val arrivalDateTime: String? = null,
    @param:JsonProperty("duration")
    val durationMinutes: Int? = null,
    @param:JsonProperty("marketing_flight_number")
    val marketingFlightNumber: String? = null,
    @param:JsonProperty("marketing_carrier_id")
    val marketingCarrierId: Int? = null,
    @param:JsonProperty("operating_carrier_id")
    val operatingCarrierId: Int? = null
)

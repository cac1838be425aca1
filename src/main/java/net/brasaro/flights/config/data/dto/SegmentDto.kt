/*
 * Maps one segment object from JSON into an immutable value, nesting airport DTOs for its two
 * endpoints and carrier DTOs for the marketing and operating carrier.
 */
package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDateTime

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class SegmentDto @JsonCreator constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("origin") val origin: AirportDto,
    @JsonProperty("destination") val destination: AirportDto,
    @JsonProperty("duration") val duration: Int,
    @JsonProperty("flightNumber") val flightNumber: String,
    @JsonProperty("marketingCarrier") val marketingCarrier: CarrierDto,
    @JsonProperty("operatingCarrier") val operatingCarrier: CarrierDto,
    @JsonProperty("departure") val departure: LocalDateTime,
    @JsonProperty("arrival") val arrival: LocalDateTime,
    @JsonProperty("dayChange") val dayChange: Int
)

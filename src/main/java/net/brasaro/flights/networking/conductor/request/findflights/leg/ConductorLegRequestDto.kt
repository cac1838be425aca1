package net.brasaro.flights.networking.conductor.request.findflights.leg

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDate

/**
 * Leg definition conforming to conductor's API
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class ConductorLegRequestDto(
    @get:JsonProperty("origin")
    val originPlaceCode: String,
    @get:JsonProperty("destination")
    val destinationPlaceCode: String,
    @get:JsonProperty("date")
    val departureDate: LocalDate,
    @get:JsonProperty("return_date")
    val returnDate: LocalDate?
)

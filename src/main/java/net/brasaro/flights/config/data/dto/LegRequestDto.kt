/*
 * Holds origin and destination strings with a zone-less threetenbp date for one leg, and Jackson
 * binds it by JSON key through the annotated constructor.
 */
package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDate

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class LegRequestDto
@JsonCreator
constructor(
    @JsonProperty("origin") val origin: String,
    @JsonProperty("destination") val destination: String,
    @JsonProperty("date") val date: LocalDate
)

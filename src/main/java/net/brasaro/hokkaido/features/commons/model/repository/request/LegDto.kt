/*
 * One leg of a search request, read from and written to JSON by Jackson: a date plus origin,
 * destination and place-of-stay strings.
 */
package net.brasaro.hokkaido.features.commons.model.repository.request

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDate

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class LegDto @JsonCreator constructor(
    @JsonProperty("date")
    val date: LocalDate,
    @JsonProperty("origin")
    val origin: String,
    @JsonProperty("destination")
    val destination: String,
    @JsonProperty("placeOfStay")
    val placeOfStay: String
)

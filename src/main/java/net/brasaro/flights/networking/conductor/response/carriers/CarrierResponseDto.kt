/*
 * Maps one carrier entry of a JSON response into a Kotlin value. Jackson calls the annotated
 * constructor and matches each snake_case key to its parameter.
 */
package net.brasaro.flights.networking.conductor.response.carriers

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable, and JSON keys not listed here are ignored instead of failing the parse.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class CarrierResponseDto @JsonCreator constructor(
    @JsonProperty("id") val id: Int? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("display_code") val displayCode: String? = null,
    @JsonProperty("display_code_type") val displayCodeType: String? = null,
    @JsonProperty("alt_id") val altId: String? = null,
    @JsonProperty("show_logo") val showLogo: Boolean? = null,
)

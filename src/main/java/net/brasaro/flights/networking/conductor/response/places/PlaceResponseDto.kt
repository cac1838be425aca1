/*
 * Holds one place as Jackson reads it from JSON: each field is bound to one snake_case key, every
 * field is nullable with a null default, and keys not listed are skipped.
 */
package net.brasaro.flights.networking.conductor.response.places

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlaceResponseDto @JsonCreator constructor(
    @JsonProperty("id")
    val id: Int? = null,

    @JsonProperty("alt_id")
    val altId: String? = null,

    @JsonProperty("parent_id")
    val parentId: Int? = null,

    @JsonProperty("name")
    val name: String? = null,

    @JsonProperty("type")
    val type: String? = null,

    @JsonProperty("display_code")
    val displayCode: String? = null
)

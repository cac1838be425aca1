/*
 * Jackson binds the JSON "results" array to locations, and any other keys in the response are
 * ignored.
 */
package net.brasaro.tripplanning.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.library.pharos.dto.Location

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class SearchForPlacesResult(
    @JsonProperty("results")
    val locations: List<Location>
)

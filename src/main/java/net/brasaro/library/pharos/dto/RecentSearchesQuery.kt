/*
 * Wraps a list of recent flight queries under the JSON key flights; unknown fields are skipped.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecentSearchesQuery(
    @JsonProperty("flights") @field:JsonProperty("flights") val flights: List<RecentFlightQuery>
)

/*
 * Wraps the quotes for recent flight searches, each an id with price text, under the key flights.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecentSearchesResult(
    @JsonProperty("flights") @field:JsonProperty("flights") val flights: List<RecentSearchQuote>
)

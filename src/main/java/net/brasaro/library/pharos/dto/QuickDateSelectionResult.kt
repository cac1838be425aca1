/*
 * Wraps the JSON results array as a list of date suggestions.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class QuickDateSelectionResult(
    @JsonProperty("results") @field:JsonProperty("results") val dateSuggestions: List<DateSuggestion>
)

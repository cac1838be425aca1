/*
 * Pairs a recent search id with its price text; unknown JSON fields are ignored when reading.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecentSearchQuote(
    @JsonProperty("id") @field:JsonProperty("id") val id: String,
    @JsonProperty("priceText") @field:JsonProperty("priceText") val priceText: String
)

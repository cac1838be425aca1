/*
 * Carries a price both as a number and as text; both fields must be present in the JSON.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Quote(
    @JsonProperty("price") @field:JsonProperty("price") val price: Double,
    @JsonProperty("priceText") @field:JsonProperty("priceText") val priceText: String
)

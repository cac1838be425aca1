/*
 * Jackson model for a price attached to a Location, holding both the numeric amount and ready-made
 * display text.
 */
package net.brasaro.go.onboarding.service.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Quote(
    @param:JsonProperty("price") @field:JsonProperty("price") val price: Double,
    @param:JsonProperty("priceText") @field:JsonProperty("priceText") val priceText: String
)

/*
 * Jackson model for one destination in a search result, mapping the API's location-prefixed keys
 * onto shorter names and skipping unknown keys.
 */
package net.brasaro.go.onboarding.service.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Location(
    @param:JsonProperty("locationId") @field:JsonProperty("locationId") val id: String,
    @param:JsonProperty("locationParentId") @field:JsonProperty("locationParentId") val parentId: String?,
    @param:JsonProperty("locationName") @field:JsonProperty("locationName") val name: String,
    @param:JsonProperty("countryName") @field:JsonProperty("countryName") val countryName: String,
    @param:JsonProperty("locationType") @field:JsonProperty("locationType") val type: String = "City",
    @param:JsonProperty("quote") @field:JsonProperty("quote") val quote: Quote? = null,
    @param:JsonProperty("weather") @field:JsonProperty("weather") val weather: Weather? = null
)

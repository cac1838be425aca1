/*
 * One place from a lookup or search response, with the Jackson keys mapped onto shorter property
 * names. type falls back to "City" and quote and weather to null when the JSON omits them,
 * provided the mapper honours Kotlin default arguments. The "City" default resolves to CITY
 * through LocationType.fromName.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Location(
    @JsonProperty("locationId") val id: String,
    @JsonProperty("locationParentId") val parentId: String?,
    @JsonProperty("locationName") val name: String,
    @JsonProperty("countryName") val countryName: String,
    @JsonProperty("locationType") val type: String = "City",
    @JsonProperty("quote") val quote: Quote? = null,
    @JsonProperty("weather") val weather: Weather? = null)

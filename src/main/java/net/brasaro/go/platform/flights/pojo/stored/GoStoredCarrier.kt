package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents the go internal model of DetailedCarrier: the same six fields, kept in stored JSON.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class GoStoredCarrier(@JsonProperty("id") @get:JsonProperty("id") val id: String,
                           @JsonProperty("name") @get:JsonProperty("name") val name: String,
                           @JsonProperty("alternativeId") @get:JsonProperty("alternativeId") val alternativeId: String?,
                           @JsonProperty("imageUrl") @get:JsonProperty("imageUrl") val imageUrl: String,
                           @JsonProperty("displayCode") @get:JsonProperty("displayCode") val displayCode: String?,
                           @JsonProperty("displayCodeType") @get:JsonProperty("displayCodeType") val displayCodeType: String?)

/*
 * Holds one fare option as read by Jackson through the annotated constructor, with its attribute
 * details and pricing options. JSON fields the class does not declare are ignored, and @Keep stops
 * shrinking from removing what reflection needs. Only minimumPrice is nullable.
 */
package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class DalneVanDto @JsonCreator constructor(
        @JsonProperty("id") val id: String,
        @JsonProperty("name") val name: String,
        @JsonProperty("description") val description: String,
        @JsonProperty("details") val details: List<FareAttributeDto>,
        @JsonProperty("pricingOptions") val pricingOptions: List<PricingOptionDto>,
        @JsonProperty("minimumPrice") val minimumPrice: Double? = null
)

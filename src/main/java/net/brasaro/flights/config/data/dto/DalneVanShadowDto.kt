package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike DalneVanDto, this has fareBasisCode and bookingCode, not id and description, and holds
 * FareAttributeShadowDto details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class DalneVanShadowDto(
        @JsonProperty("fareBasisCode") val fareBasisCode: String,
        @JsonProperty("name") val name: String,
        @JsonProperty("bookingCode") val bookingCode: String,
        @JsonProperty("details") val details: List<FareAttributeShadowDto>,
        @JsonProperty("pricingOptions") val pricingOptions: List<PricingOptionDto>,
        @JsonProperty("minimumPrice") val minimumPrice: Double? = null
)

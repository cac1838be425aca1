package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Itinerary response item.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class ItineraryDto @JsonCreator constructor(
    @JsonProperty("legs")
    val legs: List<LegDto>,

    @JsonProperty("pricingOptions")
    val pricingOptions: List<PricingOptionDto>,

    @JsonProperty("isTransferRequired")
    val isTransferRequired: Boolean,

    @JsonProperty("destinationImage")
    val destinationImage: String? = null,

    @JsonProperty("operatingCarrierSafetyAttributes")
    val operatingCarrierSafetyAttributes: List<OperatingCarrierSafetyAttributes>? = null,

    @JsonProperty("flexibleTicketPolicies")
    val flexibleTicketPolicies: List<FlexibleTicketPolicy>? = null
)

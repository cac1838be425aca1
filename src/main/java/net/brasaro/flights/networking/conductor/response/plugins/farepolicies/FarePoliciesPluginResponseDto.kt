/*
 * Holds the fare policies plugin payload, which Jackson builds from JSON through the annotated
 * constructor by mapping snake_case keys onto three optional sections. A section missing from the
 * response stays null.
 */
package net.brasaro.flights.networking.conductor.response.plugins.farepolicies

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.flights.networking.conductor.response.plugins.PluginResponseDto

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class FarePoliciesPluginResponseDto @JsonCreator constructor(
    @JsonProperty("pricing_item")
    val bookingItemPolicies: Map<String, BookingItemPoliciesResponseDto>? = null,
    @JsonProperty("universal_product_brand_attributes")
    val universalProductBrandAttributes: UPAResponseDto? = null,
    @JsonProperty("operating_carrier_safety_attributes")
    val operatingCarrierSafetyAttributes: OperatingCarrierSafetyAttributesResponseDto? = null
) : PluginResponseDto()

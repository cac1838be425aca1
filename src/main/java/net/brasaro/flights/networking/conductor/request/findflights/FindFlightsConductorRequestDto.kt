/*
 * Request body that starts a flight search, carrying market, currency, locale, passenger counts,
 * cabin class, legs and price options under the snake_case JSON names the conductor reads.
 */
package net.brasaro.flights.networking.conductor.request.findflights

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.flights.networking.conductor.request.findflights.leg.ConductorLegRequestDto
import net.brasaro.flights.networking.conductor.request.findflights.options.ConductorPriceOptionsRequestDto

/**
 * NON_NULL leaves trusted_funnel_search_guid out of the JSON when searchGuid is null. Every other
 * field is non-nullable and so always written, and priceOptions goes out under the plain name
 * options.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FindFlightsConductorRequestDto(

    @get:JsonProperty("market")
    val market: String,
    @get:JsonProperty("currency")
    val currency: String,
    @get:JsonProperty("locale")
    val locale: String,
    @get:JsonProperty("adults")
    val numberOfAdults: Int,
    @get:JsonProperty("children")
    val numberOfChildren: Int,
    @get:JsonProperty("infants")
    val numberOfInfants: Int,
    @get:JsonProperty("cabin_class")
    val cabinClass: String,
    @get:JsonProperty("legs")
    val legs: List<ConductorLegRequestDto>,
    @get:JsonProperty("options")
    val priceOptions: ConductorPriceOptionsRequestDto,
    @get:JsonProperty("trusted_funnel_search_guid")
    val searchGuid: String?
)

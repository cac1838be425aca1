/*
 * Describes one itinerary: its legs, fare families, pricing options, transfer flag, stitching id
 * and optional image, safety and flex data.
 */
package net.brasaro.flights.config.entity

data class Itinerary(
    val legs: List<Leg>,
    val fareFamilies: List<DalneVan>,
    val pricingOptions: List<PricingOption>,
    val isTransferRequired: Boolean,
    val destinationImage: String? = null,
    val fareStitchingId: String,
    val carriersSafety: List<CarrierSafety2> = emptyList(),
    val flexTicketPolicy: List<CarrierFlexInfo>? = null
) {
    init {
        // An empty leg list throws IllegalArgumentException when the object is built.
        require(legs.isNotEmpty()) { "An itinerary must have at least one leg" }
    }
}

/*
 * Derives lookups from an ItineraryConfig: a fare family by name, a starting price, and the
 * pricing options with distinct providers.
 */
package net.brasaro.flights.config.entity

fun ItineraryConfig.fare(dalneVanId: String?): DalneVan? {
    // Null, empty or whitespace-only ids return null before any search.
    if (dalneVanId.isNullOrBlank()) return null
    return itinerary.fareFamilies.fare(dalneVanId)
}

fun ItineraryConfig.hasFareFamilies(): Boolean = itinerary.fareFamilies.isNotEmpty()

fun ItineraryConfig.minimumPrice(): Double? {
    val dalneVanPrice = itinerary.fareFamilies.getOrNull(0)?.minimumPrice
    val pricingOptionPrice = itinerary.pricingOptions.getOrNull(0)?.totalPrice
    // The first fare family's minimumPrice wins, and the first pricing option's totalPrice is used
    // only when that is null.
    return dalneVanPrice ?: pricingOptionPrice
}

fun ItineraryConfig.totalUniqueProviders(): List<PricingOption> {
    val pricingOptions = mutableListOf<PricingOption>()
    itinerary.fareFamilies.forEach { pricingOptions.addAll(it.pricingOptions) }
    // Duplicates are judged by the agent ids joined with ", ", so fare-family options come first
    // and are kept over itinerary-level ones.
    return (pricingOptions + itinerary.pricingOptions)
        .distinctBy { pricingOption -> pricingOption.agents.joinToString { agent -> agent.id } }
}

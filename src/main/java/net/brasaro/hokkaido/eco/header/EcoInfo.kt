/*
 * Pairs an itinerary's eco information with its id as input for the header mapper.
 */
package net.brasaro.hokkaido.eco.header

import net.brasaro.hokkaido.contract.features.flights.compare.models.EcoInformation

data class EcoInfo(
    val ecoInformation: EcoInformation,
    val itineraryId: String
)

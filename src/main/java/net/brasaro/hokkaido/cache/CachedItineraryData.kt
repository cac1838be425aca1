/*
 * The value cached for one search: its session id and its itineraries keyed by id.
 */
package net.brasaro.hokkaido.cache

import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary

data class CachedItineraryData(
    val sessionId: String = "",
    val itineraries: Map<String, Itinerary> = mapOf()
)

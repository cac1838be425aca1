/*
 * Pairs an Itinerary with SearchParams so ItineraryMapper can read both from one input.
 */
package net.brasaro.hokkaido.analytics.mapping.itinerary

import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

data class ItineraryData(
    val itinerary: Itinerary,
    val searchParams: SearchParams
)

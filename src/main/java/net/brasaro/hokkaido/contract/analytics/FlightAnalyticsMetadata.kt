/*
 * Flight item analytics data holding a position, the itinerary and the search parameters.
 */
package net.brasaro.hokkaido.contract.analytics

import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

data class FlightAnalyticsMetadata(val position: Int, val itinerary: Itinerary, val searchParams: SearchParams) : AnalyticsMetadata(position)

/*
 * Holds a chosen itinerary with its search params and an optional session id, which only the
 * flights-config path fills.
 */
package net.brasaro.hokkaido.features.commons.view.tap

import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

data class SelectedItinerary(
    val itinerary: Itinerary,
    val searchParams: SearchParams,
    val sessionId: String? = null
)

/*
 * Contract for looking up a session id, optionally for given search params, and an itinerary by
 * its persistent id. Both lookups may return null.
 */
package net.brasaro.hokkaido.contract.analytics.providers

import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

interface CommonsNavigator {
    fun getSessionId(searchParams: SearchParams? = null): String?
    fun getItinerary(persitentId: String): Itinerary?
}

/*
 * Decides whether a search goes to the inspiration feed instead of being applied, which holds when
 * the origin or destination of the route from getOneWayRoundRoute is a whole country.
 */
package net.brasaro.hokkaido.combinedresults

import net.brasaro.hokkaido.searchparams.getOneWayRoundRoute
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class InspirationFeedPolicy {

    fun shouldNavigateToInspirationFeed(searchParams: SearchParams): Boolean {
        val oneWayRoundRoute = searchParams.tripType.getOneWayRoundRoute()
        val origin = oneWayRoundRoute.origin
        val destination = oneWayRoundRoute.destination
        return origin.flightParams.placeType == DestinationType.COUNTRY ||
            destination.flightParams.placeType == DestinationType.COUNTRY
    }
}

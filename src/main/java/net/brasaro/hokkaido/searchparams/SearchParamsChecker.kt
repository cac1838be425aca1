/*
 * Gives yes/no checks on search params: origin and destination of the one-way or round route via
 * EntityPlace.isValid, and the adult count.
 */
package net.brasaro.hokkaido.searchparams

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class SearchParamsChecker {
    fun isOriginValid(searchParams: SearchParams): Boolean {
        return searchParams.tripType.getOneWayRoundRoute().origin.isValid()
    }

    fun isDestinationValid(searchParams: SearchParams): Boolean {
        return searchParams.tripType.getOneWayRoundRoute().destination.isValid()
    }

    fun hasAdults(searchParams: SearchParams): Boolean {
        // Needs at least one adult and a trip type whose own isValid check passes. Zero adults
        // fails whatever the trip type.
        return searchParams.adults >= 1 && searchParams.tripType.isValid()
    }
}

/*
 * Converts a flight search into the inspiration screen's navigation parameter. Origin and
 * destination come from the trip type's route and are rebuilt from their flight parameters. The
 * date form follows the same trip type.
 */
package net.brasaro.hokkaido.features.commons.view.inspiration.mapping

import net.brasaro.hokkaido.searchparams.getOneWayRoundRoute
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hokkaido.TripType
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationDate
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationPlace
import net.brasaro.shell.navigation.param.inspiration.PlaceType2 as InspirationPlaceType

class InspirationParamMapper : (SearchParams) -> InspirationNavigationParam {

    /**
     * One-way yields a single departure date and round yields departure and arrival dates.
     * Multi-city has no inspiration date form and throws IllegalArgumentException.
     */
    private fun toDate(tripType: TripType) = when (tripType) {
            is OneWay -> InspirationNavigationDate.OneWay(tripType.departureDate)
            is Round -> InspirationNavigationDate.Return(tripType.routeDate.departureDate, tripType.routeDate.arrivalDate)
            is MultiCity -> throw IllegalArgumentException("Multi-city search is not supported")
    }

    private fun mapPlace(place: EntityPlace): InspirationNavigationPlace {
        // Only the place's flight parameters are used, namely the sky id, the localized name and
        // the mapped place type.
        return InspirationNavigationPlace(place.flightParams.skyId, place.flightParams.localizedName, mapPlaceType(place.flightParams.placeType))
    }

    private fun mapPlaceType(destinationType: DestinationType) = when (destinationType) {
        DestinationType.AIRPORT -> InspirationPlaceType.AIRPORT
        DestinationType.CITY-> InspirationPlaceType.CITY
        DestinationType.COUNTRY -> InspirationPlaceType.COUNTRY
        // Anywhere has no inspiration place type, so an origin or destination of that type makes
        // the whole mapping throw.
        DestinationType.ANYWHERE -> throw IllegalArgumentException("Anywhere as a place is not supported")
    }

    override fun invoke(from: SearchParams): InspirationNavigationParam{
        // The route is read before toDate runs, so any failure from getOneWayRoundRoute surfaces
        // before the multi-city check.
        val (originPlace, destinationPlace) = from.tripType.getOneWayRoundRoute()
        // Arguments evaluate left to right (origin, destination, then date), so an anywhere origin
        // throws before the destination or trip type is examined.
        return InspirationNavigationParam(mapPlace(originPlace), mapPlace(destinationPlace), toDate(from.tripType)) }
}

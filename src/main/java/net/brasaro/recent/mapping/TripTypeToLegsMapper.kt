/*
 * Expands a navigation TripType into the legacy SearchConfigLeg list that
 * SearchParamsToFlightSearchMapper stores. Places are rebuilt from their flight parameters only,
 * so entity and hotel ids are dropped; PlaceMapper looks them up again when the legs go back
 * through LegacyTripTypeMapper. A one-way trip gives one leg, a round trip two, and a multi-city
 * trip one per planned route.
 */
package net.brasaro.recent.mapping

import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.TripType

class TripTypeToLegsMapper : Function1<TripType, List<SearchConfigLeg>> {

    /**
     * Takes the sky id, flight name and flight place type; the localized name fills two of the
     * Place arguments.
     */
    private fun EntityPlace.toPlace(): Place =
        Place(
            flightParams.skyId,
            flightParams.localizedName,
            flightParams.localizedName,
            flightParams.placeType.toPlaceType()
        )

    /**
     * Each DestinationType value maps to the legacy place type of the same name.
     */
    private fun DestinationType.toPlaceType() = when (this) {
        DestinationType.AIRPORT -> PlaceType.AIRPORT
        DestinationType.CITY -> PlaceType.CITY
        DestinationType.COUNTRY -> PlaceType.COUNTRY
        DestinationType.ANYWHERE -> PlaceType.ANYWHERE
    }

    /**
     * A Round trip yields an outbound leg on the departure date and a reversed leg on
     * routeDate.arrivalDate. For example, A to B gives [A to B, B to A], the shape that the RETURN
     * branch of LegacyTripTypeMapper reads back.
     */
    override fun invoke(from: TripType): List<SearchConfigLeg> = when (from) {
        is OneWay -> listOf(
            SearchConfigLeg(
                from.route.origin.toPlace(),
                from.route.destination.toPlace(),
                SkyDate(from.departureDate)
            )
        )

        is Round -> listOf(
            SearchConfigLeg(
                from.route.origin.toPlace(),
                from.route.destination.toPlace(),
                SkyDate(from.routeDate.departureDate)
            ),
            SearchConfigLeg(
                from.route.destination.toPlace(),
                from.route.origin.toPlace(),
                SkyDate(from.routeDate.arrivalDate)
            )
        )

        is MultiCity -> from.routePlan.map {
            SearchConfigLeg(
                it.first.origin.toPlace(),
                it.first.destination.toPlace(),
                SkyDate(it.second)
            )
        }

    }
}

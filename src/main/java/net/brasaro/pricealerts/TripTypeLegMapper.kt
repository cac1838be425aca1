package net.brasaro.pricealerts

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

class TripTypeLegMapper : Function1<TripType, List<SearchConfigLeg>> {
    /**
     * flightParams.localizedName fills both name arguments of Place.
     */
    private fun EntityPlace.toPlace() = Place(this.flightParams.skyId, this.flightParams.localizedName, this.flightParams.localizedName, this.flightParams.placeType.toPlaceType())
    /**
     * This `when` has no else branch, so a new DestinationType stops the build here.
     */
    private fun DestinationType.toPlaceType() = when (this) {
        DestinationType.AIRPORT -> PlaceType.AIRPORT
        DestinationType.CITY -> PlaceType.CITY
        DestinationType.COUNTRY -> PlaceType.COUNTRY
        DestinationType.ANYWHERE -> PlaceType.ANYWHERE
    }

    /**
     * Round gives two legs, origin to destination on departureDate and then the reverse on
     * arrivalDate. MultiCity gives one leg per routePlan entry in order, and an empty plan gives an
     * empty list.
     */
    override fun invoke(from: TripType) = when (from) {
        is OneWay -> listOf(SearchConfigLeg(from.route.origin.toPlace(), from.route.destination.toPlace(), SkyDate(from.departureDate)))
        is Round -> listOf(
            SearchConfigLeg(from.route.origin.toPlace(), from.route.destination.toPlace(), SkyDate(from.routeDate.departureDate)),
            SearchConfigLeg(from.route.destination.toPlace(), from.route.origin.toPlace(), SkyDate(from.routeDate.arrivalDate))
        )
        is MultiCity -> from.routePlan.map {
            // Each plan entry pairs a route (first) with its date (second).
            SearchConfigLeg(it.first.origin.toPlace(), it.first.destination.toPlace(), SkyDate(it.second))
        }
    }
}

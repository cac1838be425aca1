/*
 * Builds fixed navigation parameters for a Dublin to Barcelona search, which open the combined
 * results and flights compare screens without user input. Both public factories call the private
 * createSearchParams, so each call yields a new SearchParams whose dates are computed from the
 * current day.
 */
package net.brasaro.hokkaido.config

import net.brasaro.shell.navigation.param.hokkaido.CabinClass2 as CabinClass
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.LaunchMode
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2 as PlaceType
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.RouteDate
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hokkaido.Source

import org.threeten.bp.LocalDate

object NavigationParams {
    // Fixed Dublin to Barcelona round trip in economy, leaving in 5 days and returning in 10.
    private fun createSearchParams(): SearchParams {
        // No child ages are passed, so the search carries no children.
        val childrenAges = emptyList<Int>()
        val cabinClass = CabinClass.ECONOMY

        // Each EntityPlace reuses its own id string in its HotelParams, while FlightParams carries
        // a separate short code; all three share the display name.
        val dublinFlightParams = EntityPlace.FlightParams("DUB", "Dublin", DestinationType.CITY)
        val dublinHotelParams = EntityPlace.HotelParams("27540823", "Dublin", PlaceType.CITY)
        val dublinPlace = EntityPlace("27540823", "Dublin", PlaceType.CITY, dublinFlightParams, dublinHotelParams)

        val barcelonaFlightParams = EntityPlace.FlightParams("BCN", "Barcelona", DestinationType.CITY)
        val barcelonaHotelParams = EntityPlace.HotelParams("27548283", "Barcelona", PlaceType.CITY)
        val barcelonaPlace = EntityPlace("27548283", "Barcelona", PlaceType.CITY, barcelonaFlightParams, barcelonaHotelParams)

        val route = Route(dublinPlace, barcelonaPlace)
        // Both dates come from separate LocalDate.now() calls, so on the 1st of a month the trip
        // runs from the 6th to the 11th.
        val routeDate = RouteDate(LocalDate.now().plusDays(5), LocalDate.now().plusDays(10))
        val round = Round(route, routeDate)

        return SearchParams(1, childrenAges, cabinClass, round)
    }

    fun createCombinedResultsParam(): CombinedResultsNavigationParam {
        return CombinedResultsNavigationParam(createSearchParams())
    }
    fun createFlightsCompareParam(): FlightsCompareNavigationParam {
        // Launch mode and source are fixed to WITH_SEARCH_BOX and HOME_SCREEN.
        return FlightsCompareNavigationParam(createSearchParams(), LaunchMode.WITH_SEARCH_BOX, Source.HOME_SCREEN)
    }
}

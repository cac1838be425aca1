/*
 * Builds the SearchParams for a combined search from an origin, a destination and a date
 * selection, adding passenger counts from the injected provider. The date selection picks the trip
 * type: OneWay gives a one-way trip with a departure date, Return gives a round trip with both
 * dates, and any other selection throws.
 */
package net.brasaro.tripplanning.di.passenger

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.RouteDate
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.PlaceSelection

class SearchParamsFactory(private val passengerConfigurationProvider: PassengerConfigurationProvider) {
    /**
     * Cabin class is always economy. Only OneWay and Return are handled, so Anytime and MultiCity
     * fall to the else branch and throw IllegalStateException.
     */
    fun createSearchParams(
        origin: PlaceSelection.EntityPlace,
        destination: PlaceSelection.EntityPlace,
        dateSelection: DateSelection
    ): SearchParams {
        // Both adults and ages are read from the provider on each call, so later changes to
        // the provider show up in the next search.
        return SearchParams(
            adults = passengerConfigurationProvider.adults,
            childAges = passengerConfigurationProvider.childAges(),
            cabinClass = CabinClass2.ECONOMY,
            tripType =
            when (dateSelection) {
                is DateSelection.OneWay -> {
                    // The route is built inside each branch, so the origin and destination are
                    // converted only after a supported trip type is chosen.
                    OneWay(
                        route = Route(
                            origin = origin.toHokkaidoPlace(),
                            destination = destination.toHokkaidoPlace()
                        ),
                        departureDate = dateSelection.departureDate
                    )
                }
                is DateSelection.Return -> {
                    // The return date becomes RouteDate's arrivalDate, so departing on day D and
                    // returning on day D+7 gives departureDate D and arrivalDate D+7.
                    Round(
                        route = Route(
                            origin = origin.toHokkaidoPlace(),
                            destination = destination.toHokkaidoPlace()
                        ),
                        routeDate = RouteDate(
                            departureDate = dateSelection.departureDate,
                            arrivalDate = dateSelection.returnDate
                        )

                    )
                }
                else -> throw IllegalStateException("Anytime is not supported in Combined Search")
            }
        )
    }
}

/*
 * Describes where a show-all tap should navigate, as a sealed set of targets: hotels, flights day
 * view, flights compare or car hire. Each target carries its screen's navigation parameters. As
 * data classes, two actions with equal params compare equal.
 */
package net.brasaro.hokkaido.combinedresults.presentation

import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam

sealed class ShowAllAction {

    data class ShowAllHotels(val params: HotelsDayViewNavigationParam) : ShowAllAction()

    data class ShowAllFlights(val params: FlightsDayViewNavigationParam) : ShowAllAction()

    data class ShowAllFlightsCompare(val params: FlightsCompareNavigationParam) : ShowAllAction()

    data class ShowAllCars(val params: CarHireDayViewNavigationParam) : ShowAllAction()
}

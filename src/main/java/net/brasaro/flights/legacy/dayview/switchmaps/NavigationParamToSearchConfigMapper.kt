/*
 * Turns a day-view navigation param into the legacy SearchConfig. With no legs, it starts from
 * SearchConfig.empty() and sets only the cabin class, the trip type and, if present, the passenger
 * counts. With legs, the param first goes through NavigationParamMapper to FlightsParameters and
 * then through the injected SearchConfigMapper. Both branches apply the multi-city trip type.
 */
package net.brasaro.flights.legacy.dayview.switchmaps

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.go.flights.cabin.enummap.CabinClassMapper as SearchConfigCabinClassMapper
import net.brasaro.go.flights.cabin.enummap.SearchConfigMapper
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.LaunchMode

class NavigationParamToSearchConfigMapper(
    private val mapFlightsParametersToSearchConfig: SearchConfigMapper,
    private val mapFlightsDayViewNavigationParamToFlightsParameters: NavigationParamMapper,
    private val mapCabinClass: SearchConfigCabinClassMapper
) : (FlightsDayViewNavigationParam) -> SearchConfig {
    override fun invoke(from: FlightsDayViewNavigationParam): SearchConfig {
        return if (from.legs.isEmpty()) {
            var searchConfig = SearchConfig.empty()
                .withCabinClass(mapCabinClass(CabinClassMapper.invoke(from.cabinClass)))
                .applyTripType(from)
            // With no passengers on the param, the counts stay as SearchConfig.empty() set them.
            from.passengers?.let {
                searchConfig = searchConfig
                    .withAdults(it.adultCount)
                    .withChildren(it.childCount)
                    .withInfants(it.infantCount)
            }
            searchConfig
        } else {
            mapFlightsParametersToSearchConfig(mapFlightsDayViewNavigationParamToFlightsParameters(from)).applyTripType(from)
        }
    }

    private fun SearchConfig.applyTripType(navigationParam: FlightsDayViewNavigationParam): SearchConfig {
        // Only MULTI_CITY changes the config. Every other launch mode keeps whatever trip type the
        // config already had.
        return when (navigationParam.launchMode) {
            LaunchMode.MULTI_CITY -> this.withTripType(TripType.MULTI_CITY)
            else -> this
        }
    }
}

/*
 * Builds the flights day view navigation parameter from a stored flight search, converting each
 * leg and reading cabin class and passengers from the optional search config.
 */
package net.brasaro.trips.data.entity

import net.brasaro.shell.navigation.param.flightsdayview.CabinClass2 as CabinClass
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPassengers

class FlightNavigationParametersEntity(
    val legs: List<FlightsDayViewNavigationLegEntity>,
    val search_config: SearchParametersEntity?
) : BaseEntity<FlightsDayViewNavigationParam> {

    /**
     * Any null in the cabin class chain gives ECONOMY; each missing passenger count defaults on
     * its own to one adult, zero children or zero infants.
     */
    override fun toModel(): FlightsDayViewNavigationParam =
        FlightsDayViewNavigationParam(
            legs.map { leg -> leg.toModel() },
            search_config?.cabin_class?.toModel()?.toParamCabinClass()
                ?: CabinClass.ECONOMY,
            FlightsDayViewNavigationPassengers(
                search_config?.adults ?: 1,
                search_config?.children ?: 0,
                search_config?.infants ?: 0
            )
        )
}

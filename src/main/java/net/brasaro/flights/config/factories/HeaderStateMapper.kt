/*
 * Derives header state from the trip type alone: only multi-city trips set isMultiCity, and the
 * image URL is always null.
 */
package net.brasaro.flights.config.factories

import net.brasaro.flights.config.fares.ui.HeaderState
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigTripType

class HeaderStateMapper : (FlightsConfigNavigationParam) -> HeaderState {
    override fun invoke(from: FlightsConfigNavigationParam): HeaderState {
        return HeaderState(
            isMultiCity = from.tripType == FlightsConfigTripType.MULTI_CITY,
            imageUrl = null,
        )
    }
}

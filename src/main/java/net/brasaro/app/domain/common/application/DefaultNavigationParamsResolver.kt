/*
 * Supplies default day-view navigation parameters for rails, flights, hotels and car hire. Each
 * getter builds a new object on every read, so callers never share one instance.
 */
package net.brasaro.app.domain.common.application

import net.brasaro.app.entity.carhire.dayview.CarHireDayViewNavigationParam
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam
import net.brasaro.app.entity.rails.dayview.RailsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.PriceType
import net.brasaro.go.platform.flights.parameter.SearchConfig

class DefaultNavigationParamsResolver : NavigationParamsResolver {

    override val defaultRailsDayViewParams: RailsDayViewNavigationParam
        get() = RailsDayViewNavigationParam(null, false)

    override val defaultFlightsDayViewParams: FlightsDayViewNavigationParam
        get() {
            // Flights is the only default whose first argument is non-null: a fresh SearchConfig
            // from SearchConfig.newInstance(), followed by three more arguments.
            return FlightsDayViewNavigationParam(SearchConfig.newInstance(), null, false, true)
        }

    override val defaultHotelsDayViewParams: HotelsDayViewNavigationParam
        get() = HotelsDayViewNavigationParam(null, PriceType.TotalPrice, false)

    override val defaultCarHireDayViewParams: CarHireDayViewNavigationParam
        get() = CarHireDayViewNavigationParam (null, false)
}

/*
 * Contract for default day-view navigation parameters for rails, flights, hotels and car hire. All
 * four are read-only, non-null properties. DefaultNavigationParamsResolver implements them by
 * building a new object on each read.
 */
package net.brasaro.app.domain.common.application

import net.brasaro.app.entity.carhire.dayview.CarHireDayViewNavigationParam
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam
import net.brasaro.app.entity.rails.dayview.RailsDayViewNavigationParam

interface NavigationParamsResolver {

    val defaultRailsDayViewParams: RailsDayViewNavigationParam

    val defaultFlightsDayViewParams: FlightsDayViewNavigationParam

    val defaultHotelsDayViewParams: HotelsDayViewNavigationParam

    val defaultCarHireDayViewParams: CarHireDayViewNavigationParam
}

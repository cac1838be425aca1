/*
 * Builds the day-view navigation parameter from a search setup. TripTypeLegMapper expands the trip
 * type into legs, CabinClassMapper converts the cabin class, and the passenger counts are packed
 * from the search parameters. The setup's target decides both the launch mode and whether only
 * flexible tickets are requested.
 */
package net.brasaro.hokkaido.features.commons.view.providers.compare

import net.brasaro.hokkaido.searchparams.childCount
import net.brasaro.hokkaido.searchparams.infantCount
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPassengers
import net.brasaro.shell.navigation.param.flightsdayview.LaunchMode

class DayViewNavigationParamMapper(
    private val mapTripTypeToLeg: TripTypeLegMapper,
    private val mapCabinClass: CabinClassMapper
) : (FlightsSearchNavigationSetup) -> FlightsDayViewNavigationParam {

    /**
     * isFlexibleTicketsOnly is true only for SearchTarget.NONE, the setup's default target; FILTER
     * and MULTI_CITY both give false.
     */
    override fun invoke(from: FlightsSearchNavigationSetup): FlightsDayViewNavigationParam =
        FlightsDayViewNavigationParam(
            legs = mapTripTypeToLeg(from.searchParams.tripType),
            cabinClass = mapCabinClass(from.searchParams.cabinClass),
            passengers = from.searchParams.let {
                FlightsDayViewNavigationPassengers(it.adults, it.childCount(), it.infantCount())
            },
            isFlexibleTicketsOnly = from.target.isNoneTarget(),
            launchMode = from.target.toLaunchMode()
        )

    /**
     * Each target maps to exactly one launch mode, and the exhaustive when stops compiling if a
     * SearchTarget is added without one.
     */
    private fun SearchTarget.toLaunchMode() = when (this) {
        SearchTarget.NONE -> LaunchMode.NORMAL
        SearchTarget.FILTER -> LaunchMode.FILTERING
        SearchTarget.MULTI_CITY -> LaunchMode.MULTI_CITY
    }

    private fun SearchTarget.isNoneTarget() = this == SearchTarget.NONE
}

/*
 * Turns a legacy GoFlightSearch into the navigation param for the flights day view. The search
 * legs first go through the injected LegsToInternalMapper. Each leg's origin and destination are
 * then converted by mapPlace. The cabin class string goes through mapCabinClass, and the three
 * passenger counts are copied across unchanged. If any place on any leg is neither a city nor an
 * airport, the whole result becomes a default-constructed param rather than a partial one.
 */
package net.brasaro.app.di.dayview

import flights.place.Place2 as Place
import flights.place.PlaceType2 as PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch
import net.brasaro.go.flights.dayview.internal.mapping.LegsToInternalMapper
import net.brasaro.shell.navigation.param.flightsdayview.CabinClass2 as CabinClass
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationFlightLeg
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPassengers
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPlace
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPlaceType

/**
 * Provides navigation param for Flight Dayview Page from GoFlightSearch param
 */
internal class FlightsDayViewParamMapper(
    private val mapSearchConfigLegToFlightsLegs: LegsToInternalMapper
) : Function1<GoFlightSearch, FlightsDayViewNavigationParam> {

    override fun invoke(from: GoFlightSearch): FlightsDayViewNavigationParam {

        val legs = mapSearchConfigLegToFlightsLegs.invoke(from.legs).map {
            // This return exits invoke itself, not just the lambda, so one unmappable place
            // anywhere discards every leg, the cabin class and the passenger counts.
            val origin = mapPlace(it.originPlace) ?: return FlightsDayViewNavigationParam()
            val destination = mapPlace(it.destinationPlace) ?: return FlightsDayViewNavigationParam()
            FlightsDayViewNavigationFlightLeg(
                originPlace = origin,
                destinationPlace = destination,
                date = it.date
            )
        }

        val cabinClass = mapCabinClass(from.cabinClass)
        val passengers = FlightsDayViewNavigationPassengers(
            from.adults,
            from.children,
            from.infants,
        )

        return FlightsDayViewNavigationParam(
            legs = legs,
            cabinClass = cabinClass,
            passengers = passengers
        )
    }

    private fun mapCabinClass(cabinClass: String): CabinClass {
        // Matching is exact and case-sensitive: "Business" gives BUSINESS, while "business" or any
        // unlisted string falls to the else branch and becomes ECONOMY.
        return when (cabinClass) {
            "Business" -> CabinClass.BUSINESS
            "Economy" -> CabinClass.ECONOMY
            "First" -> CabinClass.FIRST
            "PremiumEconomy" -> CabinClass.PREMIUMECONOMY
            else -> CabinClass.ECONOMY
        }
    }

    private fun mapPlace(place: Place): FlightsDayViewNavigationPlace? {
        // Only CITY and AIRPORT have a counterpart here; any other place type yields null, and
        // invoke then abandons the whole mapping.
        val placeType = when (place.type) {
            PlaceType.CITY -> FlightsDayViewNavigationPlaceType.CITY
            PlaceType.AIRPORT -> FlightsDayViewNavigationPlaceType.AIRPORT
            else -> { return null }
        }

        return FlightsDayViewNavigationPlace(
            code = place.code,
            localisedName = place.localisedName,
            type = placeType
        )
    }
}

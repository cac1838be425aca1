/*
 * Converts a day-view navigation param into FlightsParameters. Each leg's origin and destination
 * go through mapPlace, and the leg's date is copied unchanged. The cabin class goes through
 * CabinClassMapper, and passenger counts fall back to defaults when the param has none.
 */
package net.brasaro.flights.legacy.dayview.switchmaps

import app.flights.parameters.FlightsParameters
import app.flights.legs.FlightsLeg
import app.flights.legs.FlightsLegList
import flights.passenger.PassengerList
import flights.place.Place2
import flights.place.PlaceType2
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPlace
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPlaceType

class NavigationParamMapper : (FlightsDayViewNavigationParam) -> FlightsParameters {
    private fun mapPlace(place: FlightsDayViewNavigationPlace): Place2 {
        // Only the code, localised name and type are carried over; the three nulls leave the
        // remaining Place2 fields empty.
        return Place2(
            place.code,
            place.localisedName,
            null,
            mapPlaceType(place.type),
            null,
            null
        )
    }

    private fun mapPlaceType(type: FlightsDayViewNavigationPlaceType): PlaceType2 {
        return when (type) {
            FlightsDayViewNavigationPlaceType.AIRPORT -> PlaceType2.AIRPORT
            FlightsDayViewNavigationPlaceType.CITY -> PlaceType2.CITY
        }
    }

    override fun invoke(from: FlightsDayViewNavigationParam) = FlightsParameters(
        legs = FlightsLegList(from.legs.map { leg ->
            FlightsLeg(
                originPlace = mapPlace(leg.originPlace),
                destinationPlace = mapPlace(leg.destinationPlace),
                date = leg.date
            )
        }),
        cabinClass = CabinClassMapper(from.cabinClass),
        passengers = (from.passengers).let {
            // If passengers is null, the result is one adult, zero children and zero infants; when
            // passengers is present its counts are used as given.
            PassengerList(
                adultCount = it?.adultCount ?: 1,
                childCount = it?.childCount ?: 0,
                infantCount = it?.infantCount ?: 0
            )
        }
    )
}

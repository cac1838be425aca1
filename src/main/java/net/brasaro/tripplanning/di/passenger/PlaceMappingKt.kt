/*
 * Extension functions that turn trip-planning place selections and passenger counts into
 * navigation parameter types. toHokkaidoPlace builds an EntityPlace whose top level, flight part
 * and hotel part each get their own place type from the toPlaceType overloads. PlaceKind maps to
 * PlaceType2, and FlightPlaceKind maps to DestinationType.
 */
package net.brasaro.tripplanning.di.passenger

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2
import net.brasaro.tripplanning.entity.FlightPlaceKind
import net.brasaro.tripplanning.entity.PlaceKind
import net.brasaro.tripplanning.entity.PlaceSelection

/**
 * One entry of AGE_CHILD per child, then one of AGE_INFANT per infant. For example, children=2 and
 * infants=1 give [11, 11, 1]. A count of zero or below yields an empty range, so it adds nothing.
 */
fun PassengerConfigurationProvider.childAges(): List<Int> {
    return (1..children).map { AGE_CHILD } + (1..infants).map { AGE_INFANT }
}

/**
 * The flight part carries a skyId and the hotel part an entityId, each with its own name and type
 * copied from the selection's relevant params.
 */
fun PlaceSelection.EntityPlace.toHokkaidoPlace(): EntityPlace {
    return EntityPlace(
        entityId = entityId,
        localizedName = localizedName,
        placeType = type.toPlaceType(),
        flightParams = EntityPlace.FlightParams(
            skyId = relevantFlightParams.skyId,
            localizedName = relevantFlightParams.localizedName,
            placeType = relevantFlightParams.type.toPlaceType()
        ),
        hotelParams = EntityPlace.HotelParams(
            entityId = relevantHotelParams.entityId,
            localizedName = relevantHotelParams.localizedName,
            placeType = relevantHotelParams.type.toPlaceType()
        )
    )
}

fun PlaceKind.toPlaceType(): PlaceType2 {
    // The when has no else branch, so adding a PlaceKind value stops compilation until it is
    // mapped here.
    return when (this) {
        PlaceKind.CITY -> PlaceType2.CITY
        PlaceKind.COUNTRY -> PlaceType2.COUNTRY
        PlaceKind.AIRPORT -> PlaceType2.AIRPORT
        PlaceKind.OTHER -> PlaceType2.OTHER
    }
}

fun FlightPlaceKind.toPlaceType(): DestinationType {
    // FlightPlaceKind has no OTHER case, so every flight place maps to a city, a country or an
    // airport.
    return when (this) {
        FlightPlaceKind.CITY -> DestinationType.CITY
        FlightPlaceKind.COUNTRY -> DestinationType.COUNTRY
        FlightPlaceKind.AIRPORT -> DestinationType.AIRPORT
    }
}

private const val AGE_CHILD = 11
private const val AGE_INFANT = 1

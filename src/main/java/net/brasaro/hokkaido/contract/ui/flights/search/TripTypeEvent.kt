/*
 * Defines a closed set of twelve data-class events, each carrying a TripType, so a when over
 * TripTypeEvent can be exhaustive; SearchNavigator.dispatch accepts these events.
 */
package net.brasaro.hokkaido.contract.ui.flights.search

import net.brasaro.shell.navigation.param.hokkaido.TripType

/**
 * tripType is open so each subclass overrides it as its own constructor property, which makes it
 * part of that data class's equals, hashCode, toString and copy.
 */
sealed class TripTypeEvent(open val tripType: TripType) {

    data class OneWayTapped(override val tripType: TripType) : TripTypeEvent(tripType)

    data class ReturnTapped(override val tripType: TripType) : TripTypeEvent(tripType)

    data class OriginTapped(override val tripType: TripType) : TripTypeEvent(tripType)

    data class DestinationTapped(override val tripType: TripType) : TripTypeEvent(tripType)

    data class SwapPlacesTapped(override val tripType: TripType) : TripTypeEvent(tripType)

    data class DepartureTapped(override val tripType: TripType) : TripTypeEvent(tripType)

    data class ArrivalTapped(override val tripType: TripType) : TripTypeEvent(tripType)

    data class PassengerNumberTapped(override val tripType: TripType) : TripTypeEvent(tripType)

    data class CabinClassTapped(override val tripType: TripType) : TripTypeEvent(tripType)

    data class MultiCityTapped(override val tripType: TripType) : TripTypeEvent(tripType)

    data class AddFlight(override val tripType: TripType) : TripTypeEvent(tripType)

    data class DeleteFlight(override val tripType: TripType) : TripTypeEvent(tripType)
}

/*
 * Converts a navigation place and its whole parent chain into legacy Place objects.
 */
package net.brasaro.go.bookingdetails.factory

import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsPlace

class PlaceMapper : (FlightsBookingDetailsPlace) -> Place {
    // Maps the place and, recursively, its parents; the name is used as short name too
    private fun mapPlace(navigationPlace: FlightsBookingDetailsPlace?): Place? {
        if (navigationPlace != null) {
            return Place(
                navigationPlace.code,
                navigationPlace.name,
                navigationPlace.name,
                PlaceType.UNKNOWN,
                mapPlace(navigationPlace.parent)
            )
        }
        // A null parent ends the recursion, so the topmost Place gets a null parent.
        return null
    }

    override fun invoke(from: FlightsBookingDetailsPlace): Place {
        // The !! cannot throw, because from is non-null and mapPlace returns non-null for non-null
        // input.
        return mapPlace(from)!!
    }
}

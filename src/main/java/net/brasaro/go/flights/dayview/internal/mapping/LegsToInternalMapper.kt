/*
 * Converts legacy search legs into the app's leg list in order; a leg missing its origin,
 * destination or date throws InvalidArgumentFlightsException, failing the whole list.
 */
package net.brasaro.go.flights.dayview.internal.mapping

import app.flights.legs.FlightsLeg
import app.flights.legs.FlightsLegList
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.errors.InvalidArgumentFlightsException

class LegsToInternalMapper(private val mapPlace: PlaceToInternalMapper) : Function1<List<SearchConfigLeg>, FlightsLegList> {

    private fun mapLeg(from: SearchConfigLeg): FlightsLeg {
        // Arguments run left to right, so the origin is checked and mapped before the destination
        // is checked, and the date is checked last.
        return FlightsLeg(
                mapPlace.invoke(from.origin
                        ?: throw InvalidArgumentFlightsException("Leg origin can't be null")),
                mapPlace.invoke(from.destination
                        ?: throw InvalidArgumentFlightsException("Leg destination can't be null")),
                from.date?.localDate ?: throw InvalidArgumentFlightsException("Leg date can't be null"))
    }

    override fun invoke(from: List<SearchConfigLeg>): FlightsLegList {
        return FlightsLegList(from.map { mapLeg(it) })
    }
}

/*
 * Converts the app's leg list into legacy search legs, one per leg in the same order, mapping each
 * origin and destination through the shared PlaceMapper and wrapping the date in a SkyDate.
 */
package net.brasaro.go.flights.cabin.enummap

import app.flights.legs.FlightsLeg
import app.flights.legs.FlightsLegList
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate

class LegsMapper(private val mapPlace: PlaceMapper) : Function1<FlightsLegList, List<SearchConfigLeg>> {

    private fun mapLeg(from: FlightsLeg): SearchConfigLeg {
        return SearchConfigLeg(mapPlace.invoke(from.originPlace),
                mapPlace.invoke(from.destinationPlace),
                SkyDate(from.date))
    }

    override fun invoke(from: FlightsLegList): List<SearchConfigLeg> {
        // An empty leg list gives an empty list.
        return from.map { mapLeg(it) }
    }
}

/*
 * Derives the trip type from the legs: a round trip is checked first, a single leg is one way, and
 * any other list, empty included, is multi-city.
 */
package net.brasaro.go.flights.cabin.enummap

import app.flights.legs.FlightsLegList
import net.brasaro.flights.dayviewlegacy.contract.models.TripType

class TripTypeMapper : Function1<FlightsLegList, TripType> {

    override fun invoke(from: FlightsLegList): TripType {
        return when {
            from.isRoundTrip() -> TripType.RETURN
            from.count() == 1 -> TripType.ONE_WAY
            else -> TripType.MULTI_CITY
        }
    }
}

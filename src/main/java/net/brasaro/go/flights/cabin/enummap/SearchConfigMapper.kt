/*
 * Assembles a legacy search config from app flight parameters, feeding the same leg list to both
 * the legs mapper and the trip type mapper so both come from one list.
 */
package net.brasaro.go.flights.cabin.enummap

import app.flights.parameters.FlightsParameters
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig

class SearchConfigMapper(private val mapLegs: LegsMapper,
                         private val mapTripType: TripTypeMapper,
                         private val mapCabinClass: CabinClassMapper) : Function1<FlightsParameters, SearchConfig> {

    override fun invoke(from: FlightsParameters): SearchConfig {
        // Passenger counts are passed by position in the order adults, infants, children.
        return SearchConfig.ofLegs(mapLegs.invoke(from.legs),
                mapTripType.invoke(from.legs),
                from.passengers.adultCount,
                from.passengers.infantCount,
                from.passengers.childCount,
                mapCabinClass.invoke(from.cabinClass))
    }
}

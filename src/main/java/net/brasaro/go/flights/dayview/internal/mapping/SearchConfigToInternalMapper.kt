/*
 * Builds app flight parameters from a legacy search config, converting legs and cabin class
 * through their mappers and packing the passenger counts into a PassengerList, the reverse of
 * SearchConfigMapper.
 */
package net.brasaro.go.flights.dayview.internal.mapping

import app.flights.parameters.FlightsParameters
import flights.passenger.PassengerList
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig

class SearchConfigToInternalMapper(private val mapLegs: LegsToInternalMapper,
                                   private val mapCabinClass: CabinClassToInternalMapper) : Function1<SearchConfig, FlightsParameters> {

    override fun invoke(from: SearchConfig): FlightsParameters {
        return FlightsParameters(
                mapLegs.invoke(from.legs),
                mapCabinClass.invoke(from.cabinClass),
                PassengerList(from.adults, from.infants, from.children))
    }
}

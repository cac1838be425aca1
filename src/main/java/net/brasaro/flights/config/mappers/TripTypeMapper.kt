/*
 * Maps each day-view trip type one-to-one onto the config trip type, and because the when has no
 * else branch, any added TripType constant must be handled here.
 */
package net.brasaro.flights.config.mappers

import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigTripType

class TripTypeMapper : (TripType) -> FlightsConfigTripType {
    override fun invoke(from: TripType) = when (from) {
        TripType.ONE_WAY -> FlightsConfigTripType.ONE_WAY
        TripType.RETURN -> FlightsConfigTripType.RETURN
        TripType.MULTI_CITY -> FlightsConfigTripType.MULTI_CITY
    }
}

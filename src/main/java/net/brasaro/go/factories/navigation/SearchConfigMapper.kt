/*
 * Turns a FlightsConfigNavigationParam into a SearchConfig. Each leg is converted through
 * SearchConfigLegMapper, and cabin class and trip type are translated one-to-one from the
 * navigation enums into the legacy ones.
 */
package net.brasaro.go.factories.navigation

import net.brasaro.flights.config.entity.Leg
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigCabinClass
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigTripType

class SearchConfigMapper(
    private val mapFlightsConfigLegToSearchConfigLeg: SearchConfigLegMapper
) : (FlightsConfigNavigationParam) -> SearchConfig {

    /**
     * Covers every FlightsConfigCabinClass value; PREMIUM_ECONOMY maps to the legacy
     * PREMIUMECONOMY constant.
     */
    private fun mapCabinClass(from: FlightsConfigNavigationParam) =
        when (from.cabinClass) {
            FlightsConfigCabinClass.ECONOMY -> CabinClass.ECONOMY
            FlightsConfigCabinClass.PREMIUM_ECONOMY -> CabinClass.PREMIUMECONOMY
            FlightsConfigCabinClass.BUSINESS -> CabinClass.BUSINESS
            FlightsConfigCabinClass.FIRST -> CabinClass.FIRST
        }

    /**
     * Covers every FlightsConfigTripType value, mapping each to the legacy TripType constant of
     * the same name.
     */
    private fun mapTripType(from: FlightsConfigNavigationParam) =
        when (from.tripType) {
            FlightsConfigTripType.ONE_WAY -> TripType.ONE_WAY
            FlightsConfigTripType.RETURN -> TripType.RETURN
            FlightsConfigTripType.MULTI_CITY -> TripType.MULTI_CITY
        }

    /**
     * Each leg is cast to the config Leg type, so any other leg type throws ClassCastException.
     * Adults pass through unchanged, followed by two literal zero arguments before the cabin
     * class.
     */
    override fun invoke(from: FlightsConfigNavigationParam): SearchConfig =
        SearchConfig.ofLegs(from.legs.map { mapFlightsConfigLegToSearchConfigLeg(it as Leg) }, mapTripType(from), from.adults, 0, 0, mapCabinClass(from))
}

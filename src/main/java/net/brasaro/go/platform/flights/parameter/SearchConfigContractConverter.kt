/*
 * Converts search configs, places and sky dates between the go.sdk model and the contract model,
 * in both directions. Enum fields cross by constant name through valueOf, so a name present on one
 * side but not the other throws IllegalArgumentException. Place conversion recurses through each
 * parent. Null places, dates and enum types map to null. Coordinates, time zone and region id are
 * passed through unchanged.
 */
package net.brasaro.go.platform.flights.parameter

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass as ContractCabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place as ContractPlace
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType as ContractPlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate as ContractSkyDate
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType as ContractSkyDateType
import net.brasaro.flights.dayviewlegacy.contract.models.TripType as ContractTripType
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig as ContractSearchConfig
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg as ContractSearchConfigLeg

/**
 * Moves a search between this package's SearchConfig (go.sdk places and dates) and the
 * flights.dayviewlegacy.contract one, field by field: the two model families mirror each other
 * (same legs, passengers, cabin class, and enum constants of the same names).
 */
object SearchConfigContractConverter {

    @JvmStatic
    fun toContract(config: SearchConfig): ContractSearchConfig = ContractSearchConfig.ofLegs(
        config.legs.map { ContractSearchConfigLeg(toContract(it.origin), toContract(it.destination), toContract(it.date)) },
        ContractTripType.valueOf(config.tripType.name), config.adults, config.infants, config.children,
        ContractCabinClass.valueOf(config.cabinClass.name))

    @JvmStatic
    fun fromContract(config: ContractSearchConfig): SearchConfig = SearchConfig.newInstance(
        config.legs.map { SearchConfigLeg(fromContract(it.origin), fromContract(it.destination), fromContract(it.date)) },
        TripType.valueOf(config.tripType.name), config.adults, config.children, config.infants,
        CabinClass.valueOf(config.cabinClass.name))

    @JvmStatic
    fun toContract(place: Place?): ContractPlace? = place?.run {
        // toContract(parent) converts the whole parent chain, up to the first null parent.
        ContractPlace(id, name, nameLocale, type?.let { ContractPlaceType.valueOf(it.name) }, toContract(parent), coordinates, timezone, regionId)
    }

    @JvmStatic
    fun fromContract(place: ContractPlace?): Place? = place?.run {
        Place(id, name, nameLocale, type?.let { PlaceType.valueOf(it.name) }, fromContract(parent), coordinates, timezone, regionId)
    }

    /**
     * Inside run, this.date is the SkyDate's own date, because the bare name date would refer to
     * the parameter.
     */
    @JvmStatic
    fun toContract(date: SkyDate?): ContractSkyDate? = date?.run { ContractSkyDate(this.date, type?.let { ContractSkyDateType.valueOf(it.name) }) }

    @JvmStatic
    fun fromContract(date: ContractSkyDate?): SkyDate? = date?.run { SkyDate(this.date, type?.let { SkyDateType.valueOf(it.name) }) }
}

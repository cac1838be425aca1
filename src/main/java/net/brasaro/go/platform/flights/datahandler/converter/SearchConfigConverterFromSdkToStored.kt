/*
 * Converts an SDK search configuration into the stored search configuration and is used as a plain
 * function. Legs are rebuilt from the active legs only. Trip type, cabin class and date type go
 * through the stored types' factory methods, and passenger counts are copied unchanged.
 */
package net.brasaro.go.platform.flights.datahandler.converter

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.platform.flights.pojo.stored.GoStoredCabinClass
import net.brasaro.go.platform.flights.pojo.stored.GoStoredLeg
import net.brasaro.go.platform.flights.pojo.stored.GoStoredPlace
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSearchConfig
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSkyDate
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSkyDateType
import net.brasaro.go.platform.flights.pojo.stored.GoStoredTripType

class SearchConfigConverterFromSdkToStored : (SearchConfig) -> GoStoredSearchConfig {

    /**
     * Arguments are positional, so their order must match the stored constructor: legs, trip type,
     * adults, cabin class, infants, children.
     */
    override fun invoke(from: SearchConfig) = GoStoredSearchConfig(
        convertLegs(from),
        GoStoredTripType.fromEntity(from.tripType),
        from.adults,
        GoStoredCabinClass.fromCabinClass(from.cabinClass),
        from.infants,
        from.children
    )

    /**
     * Each active leg becomes one stored leg, keeping list order. A leg without a date passes null
     * as the date and null to the date-type factory.
     */
    private fun convertLegs(searchConfig: SearchConfig) = searchConfig.activeLegs.map { leg ->
        GoStoredLeg(
            GoStoredPlace.fromPlace(leg.origin),
            GoStoredPlace.fromPlace(leg.destination),
            GoStoredSkyDate(leg.date?.date, GoStoredSkyDateType.fromSkyDateType(leg?.date?.type))
        )
    }
}

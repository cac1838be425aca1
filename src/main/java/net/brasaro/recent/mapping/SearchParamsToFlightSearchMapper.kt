/*
 * Turns navigation SearchParams back into a legacy GoFlightSearch, reversing
 * FlightSearchToSearchParamsMapper. Legs come from TripTypeToLegsMapper. The cabin class and trip
 * type are mapped to their legacy forms, and the child age list is split into extra adults,
 * children and infants.
 */
package net.brasaro.recent.mapping

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hokkaido.TripType

class SearchParamsToFlightSearchMapper(
    private val tripTypeMapper: TripTypeToLegsMapper
) : Function1<SearchParams, GoFlightSearch> {

    private fun CabinClass2.toCabinClass(): CabinClass {
        return when (this) {
            CabinClass2.ECONOMY -> CabinClass.ECONOMY
            CabinClass2.PREMIUM_ECONOMY -> CabinClass.PREMIUMECONOMY
            CabinClass2.BUSINESS -> CabinClass.BUSINESS
            CabinClass2.FIRST -> CabinClass.FIRST
        }
    }

    private fun TripType.toTripType(): net.brasaro.flights.dayviewlegacy.contract.models.TripType {
        // The legacy trip type is chosen by the sealed subclass alone; the legs are produced
        // separately by tripTypeMapper.
        return when (this) {
            is OneWay -> net.brasaro.flights.dayviewlegacy.contract.models.TripType.ONE_WAY
            is Round -> net.brasaro.flights.dayviewlegacy.contract.models.TripType.RETURN
            is MultiCity -> net.brasaro.flights.dayviewlegacy.contract.models.TripType.MULTI_CITY
        }
    }

    override fun invoke(from: SearchParams): GoFlightSearch {
        // Legacy GoFlightSearch cabinClass field is a string
        val legs = tripTypeMapper(from.tripType)
        // The legacy enum's name is stored, so CabinClass2.PREMIUM_ECONOMY becomes the string
        // "PREMIUMECONOMY".
        val cabinClass = from.cabinClass.toCabinClass().name
        val tripType = from.tripType.toTripType()
        // Each child age of 12 or more adds one adult. For example, adults 1 with ages [14, 5, 0]
        // gives 2 adults, 1 child and 1 infant.
        val adults = from.adults + from.childAges.count { it >= 12 }

        val childAges = from.childAges
        // Ages 12 and over count as adults (as in SearchConfigMapper), 3 to 11 as children and 2
        // and under as infants. E.g. [11, 11, 1] gives 2 children and 1 infant, matching the ages
        // FlightSearchToSearchParamsMapper writes.
        val children = childAges.count { it in 3..11 }
        val infants = childAges.count { it <= 2 }
        return GoFlightSearch(legs, cabinClass, tripType, adults, children, infants)
    }
}

/*
 * Turns a stored legacy flight search into navigation SearchParams. Passenger counts become an
 * adult count plus a list of child ages, and the cabin string is parsed and mapped to CabinClass2.
 * Trip type and legs go through LegacyTripTypeMapper, which resolves each place through
 * PlaceMapper.
 */
package net.brasaro.recent.mapping

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class FlightSearchToSearchParamsMapper(
    private val mapTripType: LegacyTripTypeMapper
) : Function1<GoFlightSearch, SearchParams> {

    private fun toHokkaidoCabinClass(cabinClass: CabinClass): CabinClass2 {
        // PREMIUMECONOMY, BUSINESS and FIRST map directly; any other parsed value becomes ECONOMY.
        return when (cabinClass) {
            CabinClass.PREMIUMECONOMY -> CabinClass2.PREMIUM_ECONOMY
            CabinClass.BUSINESS -> CabinClass2.BUSINESS
            CabinClass.FIRST -> CabinClass2.FIRST
            else -> CabinClass2.ECONOMY
        }
    }

    override fun invoke(from: GoFlightSearch): SearchParams {

        val adults = from.adults
        // Each child is written as age 11 and each infant as age 1, and a count of 0 gives an
        // empty range. For example, 2 children and 1 infant give [11, 11, 1], which
        // SearchParamsToFlightSearchMapper splits back into the same counts.
        val childAges = listOf(
            (1..from.children).map { 11 },
            (1..from.infants).map { 1 }).flatten()

        val cabinClass = toHokkaidoCabinClass(CabinClass.fromString(from.cabinClass))
        val type = mapTripType(LegacyTripType(from.tripType, from.legs))

        return SearchParams(
            adults = adults,
            childAges = childAges,
            cabinClass = cabinClass,
            tripType = type)
    }
}

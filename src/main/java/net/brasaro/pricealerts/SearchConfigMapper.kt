/*
 * Converts navigation SearchParams into the legacy SearchConfig. The legs come from the injected
 * TripTypeLegMapper, and the trip type and cabin class are translated by exhaustive whens. The
 * passenger counts are split from childAges by age. As a Function1, an instance is called like a
 * function.
 */
package net.brasaro.pricealerts

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * For childAges [1, 5, 12] this passes 1 child and 1 infant; the 12-year-old is counted as an
 * adult.
 */
class SearchConfigMapper(private val mapTripType: TripTypeLegMapper) : Function1<SearchParams, SearchConfig> {
    /**
     * An expression when with no else branch, so adding a CabinClass2 value stops this compiling
     * until that value is mapped.
     */
    private fun CabinClass2.toCabinClass() = when (this) {
        CabinClass2.ECONOMY -> CabinClass.ECONOMY
        // The one case whose constant name differs: PREMIUM_ECONOMY becomes PREMIUMECONOMY.
        CabinClass2.PREMIUM_ECONOMY -> CabinClass.PREMIUMECONOMY
        CabinClass2.BUSINESS -> CabinClass.BUSINESS
        CabinClass2.FIRST -> CabinClass.FIRST
    }

    /**
     * Fully qualified because the plain name TripType refers to the legacy enum imported above,
     * which is the return type here.
     */
    private fun net.brasaro.shell.navigation.param.hokkaido.TripType.toTripType() = when (this) {
        is OneWay -> TripType.ONE_WAY
        is Round -> TripType.RETURN
        is MultiCity -> TripType.MULTI_CITY
    }

    // Children are counted by age: 12 and over as adults, 3 to 11 as children, 2 and under as infants
    override fun invoke(from: SearchParams): SearchConfig = SearchConfig.ofLegs(
        mapTripType(from.tripType),
        from.tripType.toTripType(),
        from.adults + from.childAges.count { it >= 12 },
        from.childAges.count { it <= 2 },
        from.childAges.count { it in 3..11 },
        from.cabinClass.toCabinClass()
    )
}

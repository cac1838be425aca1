/*
 * Extension helpers on SearchParams: finding the destination place, counting children and infants
 * by age, and copying with new passenger counts. copyWith encodes each count as a representative
 * age that the two counters read back.
 */
package net.brasaro.hokkaido.searchparams

import net.brasaro.shell.navigation.param.hokkaido.CabinClass2
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hokkaido.TripType

/**
 * For multi-city trips only the first leg's destination is used.
 */
fun SearchParams.getEntityDestination(): EntityPlace =
    when (tripType) {
        is OneWay, is Round -> tripType.getOneWayRoundRoute().destination
        is MultiCity -> tripType.getMultiCityLeg(0).destination
    }

/**
 * Ages 3 to 11 count as children and ages 2 or under as infants, while ages 12 and over count as
 * neither.
 */
fun SearchParams.childCount(): Int = childAges.count { it in 3..11 }

fun SearchParams.infantCount(): Int = childAges.count { it <= 2 }

fun SearchParams.copyWith(
    adults: Int? = null,
    childCount: Int,
    infantCount: Int,
    cabinClass: CabinClass2? = null,
    tripType: TripType? = null
): SearchParams {
    // Children are stored with age 11, infants with age 1
    val childAges = listOf(
        (1..childCount).map { 11 },
        (1..infantCount).map { 1 }
    ).flatten()

    // Null arguments keep the current adults, cabin class and trip type.
    return copy(
        adults = adults ?: this.adults,
        childAges = childAges,
        cabinClass = cabinClass ?: this.cabinClass,
        tripType = tripType ?: this.tripType
    )
}

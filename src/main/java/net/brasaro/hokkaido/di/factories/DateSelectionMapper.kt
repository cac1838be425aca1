/*
 * Turns a navigation TripType plus a leg index into a trip-planning DateSelection. getLegDates
 * first pulls the departure date and an optional second date for the trip's shape, then
 * toDateSelection wraps them in the matching DateSelection variant.
 */
package net.brasaro.hokkaido.di.factories

import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.TripType
import net.brasaro.tripplanning.entity.DateSelection

import org.threeten.bp.LocalDate

class DateSelectionMapper {
    /**
     * legIndex is read only for MultiCity, where it picks the leg's date from routePlan; an index
     * outside routePlan throws.
     */
    private fun getLegDates(
        tripType: TripType,
        legIndex: Int
    ): Pair<LocalDate, LocalDate?> = when (tripType) {
        is OneWay -> Pair(tripType.departureDate, null)
        is Round -> Pair(tripType.routeDate.departureDate, tripType.routeDate.arrivalDate)
        is MultiCity -> Pair(tripType.routePlan[legIndex].second, null)
    }

    fun toDateSelection(from: TripType, legIndex: Int): DateSelection {
        val (departureDate, returnDate) = getLegDates(from, legIndex)
        // Only the Round branch uses returnDate, which getLegDates filled from
        // routeDate.arrivalDate; every other shape leaves it null.
        return when (from) {
            is OneWay -> DateSelection.OneWay(departureDate)
            is Round -> DateSelection.Return(departureDate, returnDate!!)
            else -> DateSelection.MultiCity(departureDate)
        }
    }
}

/*
 * Translates the contract's compare sort type to the FlightsCompare schema enum, mapping each
 * constant to the one with the same name. The class itself implements a function type, so an
 * instance is called like a function, as CompareUiEventMapper does.
 */
package net.brasaro.go.analytics.mapping

import net.brasaro.flights.dayviewlegacy.contract.analytics.CompareSortType
import net.brasaro.schemas.FlightsCompare

class CompareSortTypeMapper : (CompareSortType) -> FlightsCompare.CompareSortType {
    override fun invoke(from: CompareSortType): FlightsCompare.CompareSortType {
        // This when is exhaustive without an else, so a new contract sort type must be added here
        // before the code compiles.
        return when (from) {
            CompareSortType.COMPARE_SORT_TYPE_BEST -> FlightsCompare.CompareSortType.COMPARE_SORT_TYPE_BEST
            CompareSortType.COMPARE_SORT_TYPE_PRICE -> FlightsCompare.CompareSortType.COMPARE_SORT_TYPE_PRICE
            CompareSortType.COMPARE_SORT_TYPE_DURATION -> FlightsCompare.CompareSortType.COMPARE_SORT_TYPE_DURATION
            CompareSortType.COMPARE_SORT_TYPE_OUTBOUND_TAKEOFF_TIME -> FlightsCompare.CompareSortType.COMPARE_SORT_TYPE_OUTBOUND_TAKEOFF_TIME
            CompareSortType.COMPARE_SORT_TYPE_OUTBOUND_LANDING_TIME -> FlightsCompare.CompareSortType.COMPARE_SORT_TYPE_OUTBOUND_LANDING_TIME
            CompareSortType.COMPARE_SORT_TYPE_RETURN_TAKEOFF_TIME -> FlightsCompare.CompareSortType.COMPARE_SORT_TYPE_RETURN_TAKEOFF_TIME
            CompareSortType.COMPARE_SORT_TYPE_RETURN_LANDING_TIME -> FlightsCompare.CompareSortType.COMPARE_SORT_TYPE_RETURN_LANDING_TIME
        }
    }
}

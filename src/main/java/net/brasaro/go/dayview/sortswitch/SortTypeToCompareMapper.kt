/*
 * Translates a day view sort type into the compare analytics sort type. Several day view values
 * can map to the same compare value, so the mapping cannot be reversed.
 */
package net.brasaro.go.dayview.sortswitch

import net.brasaro.flights.dayviewlegacy.contract.analytics.CompareSortType
import net.brasaro.go.dayview.pojo.sort.SortType

class SortTypeToCompareMapper : (SortType) -> CompareSortType {

    override fun invoke(from: SortType): CompareSortType {
        // The when has no else branch, so adding a new sort type fails to compile until it is
        // mapped here.
        return when (from) {
            SortType.PRICE -> CompareSortType.COMPARE_SORT_TYPE_PRICE
            SortType.DURATION -> CompareSortType.COMPARE_SORT_TYPE_DURATION
            SortType.OUTBOUND_DEPARTURE -> CompareSortType.COMPARE_SORT_TYPE_OUTBOUND_TAKEOFF_TIME
            SortType.OUTBOUND_ARRIVAL -> CompareSortType.COMPARE_SORT_TYPE_OUTBOUND_TAKEOFF_TIME
            SortType.INBOUND_DEPARTURE -> CompareSortType.COMPARE_SORT_TYPE_RETURN_TAKEOFF_TIME
            SortType.INBOUND_ARRIVAL -> CompareSortType.COMPARE_SORT_TYPE_RETURN_LANDING_TIME
            SortType.BEST -> CompareSortType.COMPARE_SORT_TYPE_BEST
        }
    }
}

/*
 * Enumerates the sort orders that logSortChange and UiAdditionalInfo.ChangeSorting record as a
 * previous and next pair.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

enum class CompareSortType {
    COMPARE_SORT_TYPE_BEST,
    COMPARE_SORT_TYPE_PRICE,
    COMPARE_SORT_TYPE_DURATION,
    COMPARE_SORT_TYPE_OUTBOUND_TAKEOFF_TIME,
    COMPARE_SORT_TYPE_OUTBOUND_LANDING_TIME,
    COMPARE_SORT_TYPE_RETURN_TAKEOFF_TIME,
    COMPARE_SORT_TYPE_RETURN_LANDING_TIME
}

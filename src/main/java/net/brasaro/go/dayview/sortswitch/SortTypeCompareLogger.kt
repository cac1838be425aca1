/*
 * Reports sort changes to the compare analytics logger, translating both sort types through the
 * injected mapper first.
 */
package net.brasaro.go.dayview.sortswitch

import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsCompareAnalyticsLogger
import net.brasaro.go.dayview.pojo.sort.SortType

class SortTypeCompareLogger(
    private val mapSortTypeToCompare: SortTypeToCompareMapper,
    private val flightsCompareAnalyticsLogger: FlightsCompareAnalyticsLogger
) {
    fun logSortChange(previousSortType: SortType, newSortType: SortType) {
        // Reselecting the current sort type logs nothing, so only real changes reach analytics.
        if (previousSortType != newSortType) {
            flightsCompareAnalyticsLogger.logSortChange(mapSortTypeToCompare(previousSortType), mapSortTypeToCompare(newSortType))
        }
    }
}

/*
 * Fixes the quick-sort order, BEST, CHEAPEST, FASTEST, which the built items then follow.
 */
package net.brasaro.go.flightsdayview.fqs

import javax.inject.Provider
import net.brasaro.flights.filters.view.sort.SortType

class FqsSortTypeProvider : Provider<List<SortType>> {

    override fun get(): List<SortType> {
        return listOf(SortType.BEST, SortType.CHEAPEST, SortType.FASTEST)
    }
}

/*
 * Converts quick-sort widget sort types to day-view sort types: FASTEST becomes DURATION and
 * CHEAPEST becomes PRICE. Selection and ranking both depend on this mapping.
 */
package net.brasaro.go.flightsdayview.fqs

import net.brasaro.flights.filters.view.sort.SortType

class SortTypeMapper : Function1<SortType, net.brasaro.go.dayview.pojo.sort.SortType> {
    override fun invoke(from: SortType): net.brasaro.go.dayview.pojo.sort.SortType {
        return when (from) {
            SortType.BEST -> net.brasaro.go.dayview.pojo.sort.SortType.BEST

            SortType.FASTEST -> net.brasaro.go.dayview.pojo.sort.SortType.DURATION

            SortType.CHEAPEST -> net.brasaro.go.dayview.pojo.sort.SortType.PRICE
        }
    }
}

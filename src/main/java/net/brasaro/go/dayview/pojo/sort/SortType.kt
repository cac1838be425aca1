/*
 * Lists the orders by which the day view list can be sorted.
 */
package net.brasaro.go.dayview.pojo.sort

enum class SortType {
    PRICE,
    DURATION,
    OUTBOUND_DEPARTURE,
    OUTBOUND_ARRIVAL,
    INBOUND_DEPARTURE,
    INBOUND_ARRIVAL,
    BEST
}

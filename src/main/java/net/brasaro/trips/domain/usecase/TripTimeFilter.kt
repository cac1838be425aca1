/*
 * Two trip time buckets, each paired with the lowercase text held in filterValue.
 */
package net.brasaro.trips.domain.usecase

enum class TripTimeFilter(val filterValue: String) {
    FUTURE("future"),
    PAST("past")
}

/*
 * Four constants naming trip addition item types; none is marked as a Jackson default.
 */
package net.brasaro.trips.data.entity

enum class TripAdditionItemType {
    FLIGHTS_TRIP_PLANNING,
    FLIGHTS_DAYVIEW,
    HOTELS_DAYVIEW,
    NEW_TRIP
}

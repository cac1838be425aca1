/*
 * Two trip kinds; each list fragment hands its own to injection.
 */
package net.brasaro.trips.fragment2

enum class TripType2 {
    UPCOMING_TRIP,
    PAST_TRIP
}

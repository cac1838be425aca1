/*
 * Lists the two categories a trip falls into: upcoming or past.
 */
package net.brasaro.app.presentation.mytravel.fragment

enum class TripType {
    UPCOMING_TRIP,
    PAST_TRIP
}

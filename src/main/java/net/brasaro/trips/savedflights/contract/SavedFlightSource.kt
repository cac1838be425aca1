/*
 * Names the two origins of a save request: booking details or day view.
 */
package net.brasaro.trips.savedflights.contract

enum class SavedFlightSource {
    BOOKING_DETAILS,
    DAY_VIEW
}

/*
 * Names the places a saved-flight action can come from, with UNSET_POSITION meaning no position.
 */
package net.brasaro.trips.savedflights.contract

enum class SavedFlightPosition {
    UNSET_POSITION,
    BOOKING_DETAILS_HEADER_ICON,
    BOOKING_DETAILS_NOT_READY_TO_BOOK,
    TRIP_DETAILS_INLINE,
    TRIP_SEARCH_INLINE
}

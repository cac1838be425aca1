/*
 * Turns the origin a bottom menu was opened from into a coarser category: both saved-flight
 * origins become FLIGHT, saved hotel booking details becomes HOTEL, and MOVE_ITEM becomes
 * UNDEFINED.
 */
package net.brasaro.trips.domain

import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam

/**
 * defines the category of the saved item, which has the bottom menu button
 */
enum class BottomMenuCategory {
    FLIGHT, HOTEL, UNDEFINED;

    companion object {
        fun fromOrigin(origin: TripsDetailsBottomMenuNavigationParam.Origin): BottomMenuCategory {
            // The when has no else branch, so adding an Origin value stops compilation until it is
            // mapped here.
            return when (origin) {
                TripsDetailsBottomMenuNavigationParam.Origin.SAVED_FLIGHT_BOOKING_DETAILS, TripsDetailsBottomMenuNavigationParam.Origin.SAVED_FLIGHT_SEARCH_RESULTS -> FLIGHT
                TripsDetailsBottomMenuNavigationParam.Origin.SAVED_HOTEL_BOOKING_DETAILS -> HOTEL
                TripsDetailsBottomMenuNavigationParam.Origin.MOVE_ITEM -> UNDEFINED
            }
        }
    }
}

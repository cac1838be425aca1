package net.brasaro.trips.domain

import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam

/**
 * defines the screen that will be reached depending on the bottom menu button we clicked in saved details screen
 */
enum class TripsDetailsBottomMenuTarget {
    SEARCH_RESULTS, BOOKING_DETAILS, UNDEFINED;

    companion object {
        fun fromOrigin(origin: TripsDetailsBottomMenuNavigationParam.Origin): TripsDetailsBottomMenuTarget {
            // Exhaustive when with no else, so a new Origin fails compilation here until mapped.
            return when (origin) {
                TripsDetailsBottomMenuNavigationParam.Origin.SAVED_FLIGHT_BOOKING_DETAILS, TripsDetailsBottomMenuNavigationParam.Origin.SAVED_HOTEL_BOOKING_DETAILS -> BOOKING_DETAILS
                TripsDetailsBottomMenuNavigationParam.Origin.SAVED_FLIGHT_SEARCH_RESULTS -> SEARCH_RESULTS
                // MOVE_ITEM has no target screen and maps to UNDEFINED.
                TripsDetailsBottomMenuNavigationParam.Origin.MOVE_ITEM -> UNDEFINED
            }
        }
    }
}

/*
 * Names the trips screen an event came from and maps it to the schema's view type; TRIP_DETAILS is
 * reported as TRIP_ITINERARY.
 */
package net.brasaro.trips.analytics

import net.brasaro.schemas.Trips

enum class TripsViewOrigin {
    HOME_WIDGET, TRIPS_HOME, TRIP_DETAILS;

    fun toViewType(): Trips.ViewType {
        return when (this) {
            HOME_WIDGET -> Trips.ViewType.TRIPS_HOME_WIDGET
            TRIPS_HOME -> Trips.ViewType.TRIPS_HOME
            TRIP_DETAILS -> Trips.ViewType.TRIP_ITINERARY
        }
    }
}

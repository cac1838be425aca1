/*
 * Lists the trip actions that are tracked and maps each one to its Trips.TripAction schema value
 * through an exhaustive when.
 */
package net.brasaro.trips.analytics

import net.brasaro.schemas.Trips

enum class TripActionType {
    RENAME,
    REMOVE,
    TRACK,
    UNTRACK;

    val tripAction: Trips.TripAction
        get() = when (this) {
            RENAME -> Trips.TripAction.TRIP_ACTION_RENAME
            REMOVE -> Trips.TripAction.TRIP_ACTION_REMOVE
            TRACK -> Trips.TripAction.TRIP_ACTION_TRACK
            UNTRACK -> Trips.TripAction.TRIP_ACTION_UNTRACK
        }
}

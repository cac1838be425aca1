/*
 * Names where a trip item click came from, converting each source to the same-named Trips proto
 * value.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories

import net.brasaro.schemas.Trips

enum class TripItemClickSource {
    HOME_WIDGET,
    TRIPS_HOME;

    internal fun toProto() = when (this) {
        HOME_WIDGET -> Trips.TripsAction.TripItemClicked.Source.HOME_WIDGET
        TRIPS_HOME -> Trips.TripsAction.TripItemClicked.Source.TRIPS_HOME
    }
}

/*
 * Maps where the home widget's data came from to the schema's DataSource enum, with CACHE reported
 * as the shared-preferences cache value.
 */
package net.brasaro.trips.analytics

import net.brasaro.schemas.Trips

enum class HomeWidgetDataSource {
    UNSET, NETWORK, CACHE;

    fun toDataSource(): Trips.TripsView.TripsHomeWidget.DataSource = when (this) {
        UNSET -> Trips.TripsView.TripsHomeWidget.DataSource.UNSET_SOURCE
        NETWORK -> Trips.TripsView.TripsHomeWidget.DataSource.NETWORK
        CACHE -> Trips.TripsView.TripsHomeWidget.DataSource.CACHE_SHARED_PREFERENCES
    }
}

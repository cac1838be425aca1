/*
 * Names where trips home widget data came from and converts that source to the analytics schema's
 * DataSource enum.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories

import net.brasaro.schemas.Trips

internal enum class TripsHomeWidgetDataSource {
    UNSET,
    NETWORK,
    CACHE;

    internal fun toProto(): Trips.TripsView.TripsHomeWidget.DataSource = when (this) {
            UNSET -> Trips.TripsView.TripsHomeWidget.DataSource.UNSET_SOURCE
            NETWORK -> Trips.TripsView.TripsHomeWidget.DataSource.NETWORK
            // CACHE maps to the shared-preferences cache source.
            CACHE -> Trips.TripsView.TripsHomeWidget.DataSource.CACHE_SHARED_PREFERENCES
        }
}

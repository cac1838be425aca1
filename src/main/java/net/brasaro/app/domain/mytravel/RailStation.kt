/*
 * Identifies a station by id, with its local name, timezone string and optional city id.
 */
package net.brasaro.app.domain.mytravel

data class RailStation(
        val cityId: String?,
        val localName: String,
        val localTimezone: String,
        val stationId: String
)

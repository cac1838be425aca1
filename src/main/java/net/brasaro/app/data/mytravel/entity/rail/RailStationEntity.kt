/*
 * Maps a rail station read from JSON to the domain RailStation, passing all four fields through
 * unchanged. Only city_id may be null.
 */
package net.brasaro.app.data.mytravel.entity.rail

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.RailStation

data class RailStationEntity(
    private val city_id: String?,
    private val local_name: String,
    private val local_timezone: String,
    private val station_id: String
) : BaseEntity<RailStation> {

    override fun toModel(): RailStation {
        return RailStation(
            city_id, local_name, local_timezone, station_id
        )
    }
}

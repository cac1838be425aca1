/*
 * Copies a latitude and longitude pair as Float values into the domain Coordinates model, with no
 * range check or conversion.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.Coordinates

data class CoordinatesEntity(
    private val lat: Float,
    private val lon: Float
) : BaseEntity<Coordinates> {
    override fun toModel(): Coordinates {
        return Coordinates(
            lat = lat,
            lon = lon
        )
    }
}

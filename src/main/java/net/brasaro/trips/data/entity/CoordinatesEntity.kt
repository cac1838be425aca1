/*
 * Latitude and longitude pair, held privately and exposed only by converting into Coordinates.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.Coordinates

data class CoordinatesEntity(
        private val lat: Float,
        private val lon: Float
) : BaseEntity<Coordinates> {

    override fun toModel(): Coordinates {
        return Coordinates(lat, lon)
    }
}

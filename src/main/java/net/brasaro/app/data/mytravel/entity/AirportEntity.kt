/*
 * Converts an airport into the domain Airport. The model takes name and code first, then the
 * converted place.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.app.domain.mytravel.Airport
import net.brasaro.trips.data.entity.BaseEntity

data class AirportEntity(
    private val place: PlaceEntity,
    private val name: String,
    private val code: String
) : BaseEntity<Airport> {
    override fun toModel() = Airport(name, code, place.toModel())
}

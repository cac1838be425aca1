/*
 * Maps an airport entity to Airport, passing name and code first and the converted place last.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.Airport

data class AirportEntity(
    private val place: PlaceEntity,
    private val name: String,
    private val code: String
) : BaseEntity<Airport> {

    override fun toModel() = Airport(name, code, place.toModel())
}

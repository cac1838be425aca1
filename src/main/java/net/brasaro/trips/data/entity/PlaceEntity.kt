/*
 * Wraps a place name and converts it to a domain Place.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.trips.domain.Place

data class PlaceEntity(
        @JsonProperty("name")
        private val name: String
) : BaseEntity<Place> {
    override fun toModel(): Place {
        return Place(name)
    }
}

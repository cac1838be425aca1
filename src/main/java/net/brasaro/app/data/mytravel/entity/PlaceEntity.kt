/*
 * Maps a JSON object into a Place domain model, with its "name" property bound through the
 * constructor.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.trips.domain.Place

data class PlaceEntity(@param:JsonProperty("name") private val name: String) : BaseEntity<Place> {

    override fun toModel(): Place {
        return Place(name)
    }

}

/*
 * Converts a NEW_TRIP dialog item, which carries only its title, into the matching domain item.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonTypeName

import net.brasaro.trips.domain.TripAdditionNewTripItem

@JsonTypeName("NEW_TRIP")
class TripAdditionNewTripItemEntity(
    override val title: String
) : TripAdditionItemBaseEntity() {

    override fun toModel(): TripAdditionNewTripItem {
        return TripAdditionNewTripItem(title)
    }
}

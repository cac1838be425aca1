/*
 * Maps one amenity's display text and availability into the domain FlightAmenity, with the amenity
 * type passed in by the caller.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.FlightAmenity
import net.brasaro.app.domain.mytravel.FlightAmenityTypeEnum

data class FlightAmenityEntity(
    private val display_text: String,
    private val available: FlightAmenityAvailabilityEnum?
) : BaseEntity<FlightAmenity> {
    /**
     * Without a key, the type defaults to AIRCRAFT whatever the amenity actually is.
     */
    override fun toModel() = FlightAmenity(
        FlightAmenityTypeEnum.AIRCRAFT,
        display_text,
        available
    )

    fun toModel(key: FlightAmenityTypeEnum) =
        FlightAmenity(
            key,
            display_text,
            available
        )
}

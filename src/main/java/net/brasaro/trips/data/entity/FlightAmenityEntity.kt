/*
 * Maps one parsed flight amenity to the domain FlightAmenity, with the amenity type either
 * supplied by the caller or fixed.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.FlightAmenity
import net.brasaro.trips.domain.FlightAmenityTypeEnum

data class FlightAmenityEntity(
    private val display_text: String,
    private val available: FlightAmenityAvailabilityEnum?
) : BaseEntity<FlightAmenity> {
    /**
     * Without a key, the amenity is always tagged AIRCRAFT.
     */
    override fun toModel(): FlightAmenity = FlightAmenity(
        FlightAmenityTypeEnum.AIRCRAFT,
        display_text,
        available
    )

    fun toModel(key: FlightAmenityTypeEnum): FlightAmenity = FlightAmenity(
        key, display_text, available
    )
}

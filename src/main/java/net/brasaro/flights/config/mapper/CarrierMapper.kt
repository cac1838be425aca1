/*
 * Copies all six carrier DTO fields unchanged into the Carrier entity. SegmentMapper applies it to
 * both the marketing and the operating carrier.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.CarrierDto
import net.brasaro.flights.config.entity.Carrier

class CarrierMapper : Function1<CarrierDto, Carrier> {
    override fun invoke(from: CarrierDto) = Carrier(
        id = from.id,
        altId = from.altId,
        name = from.name,
        displayCode = from.displayCode,
        brandColour = from.brandColour,
        logo = from.logo
    )
}

/*
 * Converts a day-view carrier into a config Carrier, and brandColour is always set to null.
 */
package net.brasaro.flights.config.mappers

import net.brasaro.flights.config.entity.Carrier
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier

class DetailedCarrierToCarrierMapper : (DetailedCarrier) -> Carrier {
    /**
     * requireNotNull throws IllegalArgumentException when alternativeId or displayCode is missing.
     */
    override fun invoke(from: DetailedCarrier) = Carrier(
        id = from.id,
        altId = requireNotNull(from.alternativeId),
        name = from.name,
        displayCode = requireNotNull(from.displayCode),
        brandColour = null,
        logo = from.imageUrl
    )
}

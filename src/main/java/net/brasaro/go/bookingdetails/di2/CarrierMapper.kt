/*
 * Converts a config Carrier into the legacy DetailedCarrier. A null logo becomes an empty string,
 * and the last field is always null.
 */
package net.brasaro.go.bookingdetails.di2

import net.brasaro.flights.config.entity.Carrier
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier

class CarrierMapper : (Carrier) -> DetailedCarrier {

    override fun invoke(from: Carrier): DetailedCarrier =
        DetailedCarrier(
            from.id,
            from.name,
            from.altId,
            from.logo ?: "",
            from.displayCode,
            null
        )
}

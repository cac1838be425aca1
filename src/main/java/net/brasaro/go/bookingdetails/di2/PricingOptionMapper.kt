/*
 * Builds a PricingOptionV3 by mapping the same agents list twice, into booking items and into SDK
 * agents, in matching order. The total price passes through unchanged.
 */
package net.brasaro.go.bookingdetails.di2

import net.brasaro.flights.config.entity.PricingOption
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3

class PricingOptionMapper(
    private val mapAgent: AgentMapper,
    private val mapBookingItem: BookingItemMapper
) : (PricingOption) -> PricingOptionV3 {

    override fun invoke(from: PricingOption): PricingOptionV3 =
        PricingOptionV3(
            from.agents.map(mapBookingItem::invoke),
            from.agents.map(mapAgent::invoke),
            from.totalPrice
        )
}

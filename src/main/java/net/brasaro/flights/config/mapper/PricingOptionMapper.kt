/*
 * Converts a PricingOptionDto into a PricingOption by mapping each agent together with a shared
 * flex info list and copying the total price.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.PricingOptionDto
import net.brasaro.flights.config.entity.CarrierFlexInfo
import net.brasaro.flights.config.entity.PricingOption

class PricingOptionMapper(
        private val mapSonarAgentToAgent: AgentMapper
) : Function2<PricingOptionDto, List<CarrierFlexInfo>, PricingOption> {
    /**
     * The same flexInfo list goes to every agent unchanged. ItineraryMapper passes an empty list
     * here when its flex feature flag is off.
     */
    override fun invoke(from: PricingOptionDto, flexInfo: List<CarrierFlexInfo>): PricingOption {
        return PricingOption(
            agents = from.agents.map { agent ->
                mapSonarAgentToAgent(agent, flexInfo)
            },
            totalPrice = from.totalPrice
        )
    }
}

/*
 * Turns a flexible ticket policy DTO into a CarrierFlexInfo, renaming description to
 * policyDescription and url to policyLink. AgentMapper counts an agent as flexible only when that
 * link is non-null.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.FlexibleTicketPolicy
import net.brasaro.flights.config.entity.CarrierFlexInfo

class FlexInfoMapper : Function1<FlexibleTicketPolicy, CarrierFlexInfo> {

    override fun invoke(from: FlexibleTicketPolicy) = CarrierFlexInfo(
        agentId = from.agentId,
        agentName = from.agentName,
        policyDescription = from.description,
        policyLink = from.url
    )
}

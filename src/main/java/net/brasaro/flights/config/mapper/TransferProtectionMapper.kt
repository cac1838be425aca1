/*
 * Maps the DTO transfer protection enum onto the entity constant of the same name. AgentMapper
 * calls it only for a non-null value and leaves null otherwise.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.AgentDto
import net.brasaro.flights.config.entity.Agent2

class TransferProtectionMapper : Function1<AgentDto.TransferProtectionDto, Agent2.TransferProtection> {
    override fun invoke(from: AgentDto.TransferProtectionDto) =
        when (from) {
            AgentDto.TransferProtectionDto.NON_PROTECTED -> Agent2.TransferProtection.NON_PROTECTED
            AgentDto.TransferProtectionDto.PROTECTED -> Agent2.TransferProtection.PROTECTED
        }
}

package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.AgentDto
import net.brasaro.flights.config.entity.Agent

class TransferProtectionMapper : Function1<AgentDto.TransferProtectionDto, Agent.TransferProtection> {
    override fun invoke(from: AgentDto.TransferProtectionDto) =
        when (from) {
            AgentDto.TransferProtectionDto.NON_PROTECTED -> Agent.TransferProtection.NON_PROTECTED
            AgentDto.TransferProtectionDto.PROTECTED -> Agent.TransferProtection.PROTECTED
        }
}

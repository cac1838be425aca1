package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.AgentDto
import net.brasaro.flights.config.entity.Agent

class BookingPropositionMapper : Function1<AgentDto.BookingPropositionDto, Agent.BookingProposition> {
    override fun invoke(from: AgentDto.BookingPropositionDto): Agent.BookingProposition {
        // With no else branch, a new DTO constant breaks compilation until it is mapped here.
        return when (from) {
            AgentDto.BookingPropositionDto.BWS -> Agent.BookingProposition.BWS
            AgentDto.BookingPropositionDto.PBOOK -> Agent.BookingProposition.PBOOK
            AgentDto.BookingPropositionDto.DBOOK -> Agent.BookingProposition.DBOOK
        }
    }
}

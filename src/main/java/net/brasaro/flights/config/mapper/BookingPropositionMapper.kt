/*
 * Translates the DTO booking proposition enum into the entity enum, mapping each constant to its
 * same-named counterpart.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.AgentDto
import net.brasaro.flights.config.entity.Agent2

class BookingPropositionMapper : Function1<AgentDto.BookingPropositionDto, Agent2.BookingProposition2> {
    override fun invoke(from: AgentDto.BookingPropositionDto): Agent2.BookingProposition2 {
        // The when is used as a value and has no else branch, so a new DTO constant fails to
        // compile until it is mapped here.
        return when (from) {
            AgentDto.BookingPropositionDto.BWS -> Agent2.BookingProposition2.BWS
            AgentDto.BookingPropositionDto.PBOOK -> Agent2.BookingProposition2.PBOOK
            AgentDto.BookingPropositionDto.DBOOK -> Agent2.BookingProposition2.DBOOK
        }
    }
}

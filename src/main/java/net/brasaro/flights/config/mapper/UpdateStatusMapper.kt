/*
 * Maps the DTO update status, pending or current, to the same-named entity constant. The
 * exhaustive when means a new DTO constant will not compile until it is handled here.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.AgentDto
import net.brasaro.flights.config.entity.Agent2

class UpdateStatusMapper : Function1<AgentDto.UpdateStatusDto, Agent2.UpdateStatus> {
    override fun invoke(from: AgentDto.UpdateStatusDto): Agent2.UpdateStatus {
        return when (from) {
            AgentDto.UpdateStatusDto.PENDING -> Agent2.UpdateStatus.PENDING
            AgentDto.UpdateStatusDto.CURRENT -> Agent2.UpdateStatus.CURRENT
        }
    }
}

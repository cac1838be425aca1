/*
 * Converts a config Agent2 into the SDK Agent; when rating is null, the value becomes 0, the count
 * becomes 0 and the status is RATING_STATUS_UNAVAILABLE.
 */
package net.brasaro.go.bookingdetails.di2

import net.brasaro.flights.config.entity.Agent2
import net.brasaro.go.sdk.flightssdk.model.Agent

class AgentMapper : (Agent2) -> Agent {

    /**
     * Requires a non-empty segments list, because the logo is read from segments[0].
     */
    override fun invoke(from: Agent2): Agent =
        Agent(
            from.id,
            from.name,
            from.segments[0].marketingCarrier.logo,
            true,
            from.rating?.value?.toFloat() ?: 0f,
            from.rating?.count?.toLong() ?: 0L,
            if (from.rating == null) Agent.RatingStatus.RATING_STATUS_UNAVAILABLE else Agent.RatingStatus.RATING_STATUS_AVAILABLE,
            from.isCarrier
        )
}

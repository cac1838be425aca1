/*
 * Copies a rating DTO's value and count into the Rating entity. AgentMapper calls it only when the
 * agent has a rating.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.RatingDto
import net.brasaro.flights.config.entity.Rating

class RatingMapper : Function1<RatingDto, Rating> {

    override fun invoke(from: RatingDto): Rating {
        return Rating(
            value = from.value,
            count = from.count
        )
    }
}

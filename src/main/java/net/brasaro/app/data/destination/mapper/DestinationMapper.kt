/*
 * Declares the conversion from a possibly null DestinationDto to a possibly null Destination.
 */
package net.brasaro.app.data.destination.mapper

import net.brasaro.app.data.destination.dto.DestinationDto
import net.brasaro.app.entity.destination.Destination

interface DestinationMapper {
    fun map(destinationDto: DestinationDto?): Destination?
}

/*
 * Declares the conversion from a possibly null DestinationNearbyListDto to a possibly null
 * DestinationNearbyList.
 */
package net.brasaro.app.data.destination.mapper

import net.brasaro.app.data.destination.dto.DestinationNearbyListDto
import net.brasaro.app.entity.destination.DestinationNearbyList

interface DestinationNearbyListMapper {
    fun map(destinationNearbyListDto: DestinationNearbyListDto?): DestinationNearbyList?
}

/*
 * Converts a nearby-places DTO into a DestinationNearbyList, keeping one DestinationNearbyPlace
 * per non-null result in the original order, each with only its non-null top tribes.
 */
package net.brasaro.app.data.destination.mapper

import net.brasaro.app.data.destination.dto.DestinationNearbyListDto
import net.brasaro.app.entity.destination.DestinationNearbyList
import net.brasaro.app.entity.destination.DestinationNearbyPlace
import net.brasaro.app.entity.topic.TopTribe

class DestinationNearbyListMapperImpl: DestinationNearbyListMapper {
    override fun map(destinationNearbyListDto: DestinationNearbyListDto?): DestinationNearbyList {
        // Throws unless results is present and status is exactly 200; an empty results list passes
        // and yields an empty DestinationNearbyList.
        if (destinationNearbyListDto?.results == null || destinationNearbyListDto.status != 200) {
            throw IllegalStateException("Destination Nearby list can't be null")
        }

        // Reads item.media directly with no fallback, while a null topTribes list becomes empty.
        return DestinationNearbyList(destinationNearbyListDto.results.filterNotNull().map { item ->
            DestinationNearbyPlace(
                    id = item.id,
                    type = item.type,
                    name = item.name,
                    imageUrl = item.media.ipad,
                    reviewCount = item.reviewCount,
                    userAvgRating = item.userAvgRating,
                    userPriceRange = item.userPriceRange,
                    topTribes = item.topTribes?.filterNotNull()?.map { topTribe ->
                        TopTribe(
                                shortName = topTribe.shortName,
                                scaledPercentage = topTribe.scaledPercentage)
                    } ?: listOf())
        })
    }
}

/*
 * Converts a meta-search response into Topic entities, one per result. It throws
 * IllegalStateException when the DTO or its results are null, or when any single result lacks
 * media or address. A single bad result therefore loses the whole batch rather than being skipped.
 */
package net.brasaro.app.topic.mapper

import net.brasaro.app.data.topicmetasearch.dto.TopicMetaSearchDto
import net.brasaro.app.entity.topic.Category
import net.brasaro.app.entity.topic.TopTribe
import net.brasaro.app.entity.topic.Topic

class TopicMetaSearchMapper : TopicMapper {
    override fun map(metaSearchDto: TopicMetaSearchDto?): List<Topic> {
        // The safe call sends a null DTO and a DTO with null results down the same error path.
        if (metaSearchDto?.results == null) {
            throw IllegalStateException("MetaSearch can't be null")
        } else {
            return metaSearchDto.results.map {
                // Throwing inside map ends the mapping at this result, so no partial list is ever
                // returned.
                if (it.media == null || it.address == null) {
                    throw IllegalStateException("MetaSearch Topic can't be null")
                } else {
                    // Only media.ipad is taken from media. A null address text, phone or
                    // description becomes "", and a null userPriceRange becomes 0. Null entries in
                    // topTribes and categories are dropped, and a null list becomes empty.
                    // Postcards and reviews always start empty.
                    Topic(
                        it.id,
                        it.type,
                        it.name,
                        it.media.ipad,
                        it.userAvgRating,
                        it.userAvgRating10,
                        it.reviewCount,
                        address = it.address.address ?: "",
                        lat = it.address.lat,
                        lng = it.address.lng,
                        phone = it.phone ?: "",
                        description = it.description ?: "",
                        localFavorite = it.localFavorite,
                        openNow = it.openNow,
                        hours = it.hours,
                        userPriceRange = it.userPriceRange ?: 0,
                        url = it.url,
                        postcards = emptyList(),
                        topTribes = it.topTribes?.filterNotNull()?.map { topTribe ->
                            TopTribe(
                                topTribe.shortName,
                                topTribe.scaledPercentage
                            )
                        } ?: listOf(),
                        categories = it.categories?.filterNotNull()?.map { category ->
                            Category(
                                category.id,
                                category.name
                            )
                        } ?: listOf(),
                        reviews = emptyList()
                    )
                }
            }
        }
    }
}

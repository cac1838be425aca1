/*
 * Converts a meta-search response into domain topics, producing one topic per result in the same
 * order. It fails fast on incomplete data and never returns a partial list.
 */
package net.brasaro.app.data.topicmetasearch.mapper

import net.brasaro.app.data.topicmetasearch.dto.TopicMetaSearchDto
import net.brasaro.app.entity.topic.Category
import net.brasaro.app.entity.topic.TopTribe
import net.brasaro.app.entity.topic.Topic

class TopicMetaSearchMapperImpl : TopicMetaSearchMapper {
    override fun map(metaSearchDto: TopicMetaSearchDto?): List<Topic> {
        // A null DTO or null results list throws IllegalStateException before any mapping; an
        // empty results list yields an empty topic list.
        return (metaSearchDto?.results ?: throw IllegalStateException("MetaSearch can't be null")).map {
            // A single result lacking media or address aborts the whole call.
            if (it.media == null || it.address == null) {
                throw IllegalStateException("MetaSearch Topic can't be null")
            }
            // Missing phone, description and address text become empty strings, and a missing
            // price range becomes 0. Null tribe and category entries are dropped and null lists
            // become empty. Postcards and reviews are always empty here.
            Topic(
                id = it.id,
                type = it.type,
                name = it.name,
                imageUrl = it.media.ipad,
                userAvgRating = it.userAvgRating,
                reviewCount = it.reviewCount,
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
                topTribes = it.topTribes?.filterNotNull()?.map { tribe ->
                    TopTribe(tribe.shortName, tribe.scaledPercentage)
                } ?: emptyList(),
                categories = it.categories?.filterNotNull()?.map { category ->
                    Category(category.id, category.name)
                } ?: emptyList(),
                reviews = emptyList()
            )
        }
    }
}

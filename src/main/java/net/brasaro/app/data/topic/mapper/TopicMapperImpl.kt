/*
 * Builds a Topic entity from a topic response in a single pass. The response is rejected unless it
 * has a place with media and an address and a status of 200. Otherwise nested lists are copied
 * with null entries dropped, and missing text or number fields get defaults. Reviews inside the
 * topic are mapped with the same rules as the reviews mapper.
 */
package net.brasaro.app.data.topic.mapper

import net.brasaro.app.data.topic.dto.TopicDto
import net.brasaro.app.entity.topic.BusinessHours
import net.brasaro.app.entity.topic.Category
import net.brasaro.app.entity.topic.Cuisine
import net.brasaro.app.entity.topic.Hours
import net.brasaro.app.entity.topic.Postcard
import net.brasaro.app.entity.topic.Review
import net.brasaro.app.entity.topic.StarRating
import net.brasaro.app.entity.topic.TopTribe
import net.brasaro.app.entity.topic.Topic
import net.brasaro.app.entity.topic.User

/**
 * Holds no state, so a single instance can be reused for any number of calls.
 */
class TopicMapperImpl : TopicMapper {
    override fun map(topicDto: TopicDto?): Topic {
        // The ?. chain yields a null place if the topic or its result is missing, and the check
        // below then rejects it.
        val place = topicDto?.result?.place

        // A topic needs a place with media and an address, and a successful status
        if (topicDto == null || place == null || place.media == null || place.address == null || topicDto.status != 200) {
            // The same exception, with the same message, is thrown for a non-200 status or for
            // missing media or address, not only for a null topic.
            throw IllegalStateException("Topic can't be null")
        }

        // The !! on media, address and result cannot throw, because the check above already ruled
        // out nulls for all three. A missing address line, phone or description becomes "", and a
        // missing price range becomes 0.
        return Topic(
            id = place.id,
            type = place.type,
            name = place.name,
            imageUrl = place.media!!.ipad,
            userAvgRating = place.userAvgRating,
            reviewCount = place.reviewCount,
            reviewText = place.reviewText,
            starRating = place.starRating?.let {
                // Without star counts, starRating stays null. Otherwise the five counts are copied
                // in order from one to five.
                StarRating(it.one, it.two, it.three, it.four, it.five)
            },
            address = place.address!!.address ?: "",
            lat = place.address!!.lat,
            lng = place.address!!.lng,
            phone = place.phone ?: "",
            description = place.description ?: "",
            localFavorite = place.localFavorite,
            openNow = place.openNow,
            hours = place.hours,
            userPriceRange = place.userPriceRange ?: 0,
            url = place.url,
            postcards = topicDto.result!!.medias?.filterNotNull()?.map {
                // Postcards come from the result-level medias, not from the place's media. Null
                // entries are dropped and a missing list gives an empty list.
                Postcard(
                    id = it.id,
                    attributionUsername = it.attributionUsername,
                    attributionUrl = it.attributionUrl,
                    attributionUrlHost = it.attributionUrlHost,
                    attributionName = it.attributionName,
                    imageUrl = it.ipad,
                    title = it.topic
                )
            } ?: emptyList(),
            topTribes = place.topTribes?.filterNotNull()?.map {
                // Null tribe entries are skipped. A missing list becomes empty.
                TopTribe(it.shortName, it.scaledPercentage)
            } ?: emptyList(),
            categories = place.categories?.filterNotNull()?.map {
                // Categories drop null entries. In the reviews that follow, each review's tribes
                // come from its own list when that list is non-empty, then from the user's list,
                // and otherwise are empty. For example, empty tribes with user tribes [x] give
                // [x].
                Category(it.id, it.name)
            } ?: emptyList(),
            reviews = topicDto.result!!.reviews?.map { reviewDto ->
                Review(
                    id = reviewDto.id,
                    user = User(
                        id = reviewDto.userData.id,
                        name = reviewDto.userData.displayName,
                        imageUrl = reviewDto.user.pictureLarge,
                        isPro = reviewDto.userData.isPro
                    ),
                    description = reviewDto.description,
                    isLocal = reviewDto.local,
                    rating = reviewDto.rating,
                    date = reviewDto.updatedAt,
                    tribes = reviewDto.tribes?.takeIf { it.isNotEmpty() }
                        ?.map { it.shortName }
                        ?: reviewDto.userTribes?.takeIf { it.isNotEmpty() }
                            ?.map { it.shortName }
                        ?: emptyList(),
                    travelUnit = reviewDto.userData.travelUnit
                )
            } ?: emptyList(),
            website = place.website,
            cuisines = place.cuisines?.filterNotNull()?.map { Cuisine(it.id, it.name) } ?: emptyList(),
            businessHours = place.businessHours?.let {
                // A missing businessHours stays null. A missing day becomes a null list, not an
                // empty one, and null entries within each day are dropped.
                BusinessHours(
                    monday = it.monday?.filterNotNull()
                        ?.map { Hours(it.closedAllDay, it.formattedOpenHour, it.formattedCloseHour, it.isToday) },
                    tuesday = it.tuesday?.filterNotNull()
                        ?.map { Hours(it.closedAllDay, it.formattedOpenHour, it.formattedCloseHour, it.isToday) },
                    wednesday = it.wednesday?.filterNotNull()
                        ?.map { Hours(it.closedAllDay, it.formattedOpenHour, it.formattedCloseHour, it.isToday) },
                    thursday = it.thursday?.filterNotNull()
                        ?.map { Hours(it.closedAllDay, it.formattedOpenHour, it.formattedCloseHour, it.isToday) },
                    friday = it.friday?.filterNotNull()
                        ?.map { Hours(it.closedAllDay, it.formattedOpenHour, it.formattedCloseHour, it.isToday) },
                    saturday = it.saturday?.filterNotNull()
                        ?.map { Hours(it.closedAllDay, it.formattedOpenHour, it.formattedCloseHour, it.isToday) },
                    sunday = it.sunday?.filterNotNull()
                        ?.map { Hours(it.closedAllDay, it.formattedOpenHour, it.formattedCloseHour, it.isToday) }
                )
            }
        )
    }
}

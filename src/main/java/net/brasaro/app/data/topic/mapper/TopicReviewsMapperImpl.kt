/*
 * Turns a reviews response into review entities. It throws IllegalStateException when the response
 * or its result is null, and unlike the topic mapper it does not check a status.
 */
package net.brasaro.app.data.topic.mapper

import net.brasaro.app.data.topic.dto.TopicReviewsDto
import net.brasaro.app.entity.topic.Review
import net.brasaro.app.entity.topic.User

class TopicReviewsMapperImpl : TopicReviewsMapper {
    override fun map(reviewsDto: TopicReviewsDto?): List<Review> {
        if (reviewsDto == null || reviewsDto.result == null) {
            throw IllegalStateException("Reviews can't be null")
        }

        // The !! cannot throw after the check above. Tribes fall back from the review's own list
        // to the user's list and then to empty. For example, empty tribes with user tribes [x]
        // give [x].
        return reviewsDto.result!!.reviews.map { reviewDto ->
            Review(
                id = reviewDto.id,
                user = User(
                    reviewDto.userData.id,
                    reviewDto.userData.displayName,
                    reviewDto.user.pictureLarge,
                    reviewDto.userData.isPro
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
        }
    }
}

/*
 * Declares conversion of a possibly null reviews response into a list of reviews.
 */
package net.brasaro.app.data.topic.mapper

import net.brasaro.app.data.topic.dto.TopicReviewsDto
import net.brasaro.app.entity.topic.Review

interface TopicReviewsMapper {
    fun map(reviewsDto: TopicReviewsDto?): List<Review>
}

/*
 * Holds the list of reviews carried in a TopicReviewsDto result.
 */
package net.brasaro.app.data.topic.dto

data class TopicReviewsResultDto(
    val reviews: List<ReviewDto>
)

/*
 * Wraps a reviews response: a numeric status and a nullable result holding the reviews.
 */
package net.brasaro.app.data.topic.dto

data class TopicReviewsDto(
    val status: Int,
    val result: TopicReviewsResultDto?
)

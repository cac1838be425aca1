package net.brasaro.app.data.topic.dto

/**
 * Groups a place, media and review lists, and their two counts, every field nullable.
 */
data class TopicResultDto(
        val place: PlaceDto?,
        val medias: List<MediaDto>?,
        val reviews: List<ReviewDto>?,
        val mediasCount: Int?,
        val reviewsCount: Int?
)

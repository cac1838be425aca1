package net.brasaro.app.data.topic.repository

import io.reactivex.Completable
import io.reactivex.Single
import net.brasaro.app.data.topic.service.TopicService

/**
 * The postcard gallery's reports and flags, sent to the places service's image and review flag calls.
 */
class TopicReviewsRepository(private val topicService: TopicService) {

    fun reportPhoto(photoId: String): Completable = topicService.flagImage(mapOf("id" to photoId))

    /** Emits whether the service took the flag (its result; a missing result is false). */
    fun flagReview(reviewId: String, userId: String): Single<Boolean> =
        topicService.flagReview(mapOf("id" to reviewId, "utid" to userId)).map { it.result == true }

    fun flagPlaceReview(reviewId: String, userId: String, placeId: String, placeType: String): Single<Boolean> =
        topicService.flagReview(mapOf("id" to reviewId, "utid" to userId, "place_id" to placeId, "place_type" to placeType))
            .map { it.result == true }
}

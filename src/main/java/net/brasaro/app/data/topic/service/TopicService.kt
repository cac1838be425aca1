/*
 * Declares Retrofit endpoints for a place's details, its reviews, review translation, and
 * moderation actions on images, postcards and reviews. Every call sends its arguments only as
 * query parameters, even the POSTs. Each returns an RxJava Single or Completable, which issues its
 * request when it is subscribed.
 */
package net.brasaro.app.data.topic.service

import io.reactivex.Completable
import io.reactivex.Single
import net.brasaro.app.data.common.dto.BooleanResultDto
import net.brasaro.app.data.topic.dto.ReviewTranslationDto
import net.brasaro.app.data.topic.dto.TopicDto
import net.brasaro.app.data.topic.dto.TopicReviewsDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface TopicService {

    @GET(TOPIC_PATH)
    fun getTopic(@QueryMap queryParameters: Map<String, String>): Single<TopicDto>

    @GET(TOPIC_REVIEWS_PATH)
    fun getTopicReviews(@QueryMap queryParameters: Map<String, String>): Single<TopicReviewsDto>

    /**
     * Returns a Completable, so only success or failure counts and any response body is ignored.
     */
    @POST(FLAG_IMAGE_PATH)
    fun flagImage(@QueryMap queryParameters: Map<String, String>): Completable

    /**
     * Both postcard actions return a BooleanResultDto, unlike flagImage.
     */
    @POST(MAKE_POSTCARD_PRIMARY_PATH)
    fun makePostcardPrimary(@QueryMap queryParameters: Map<String, String>): Single<BooleanResultDto>

    @POST(HIDE_POSTCARD_PATH)
    fun hidePostcard(@QueryMap queryParameters: Map<String, String>): Single<BooleanResultDto>

    @GET(REVIEW_TRANSLATION_PATH)
    fun getReviewTranslation(@QueryMap queryParameters: Map<String, String>): Single<ReviewTranslationDto>

    @POST(FLAG_REVIEW_PATH)
    fun flagReview(@QueryMap queryParameters: Map<String, String>): Single<BooleanResultDto>

    /**
     * These paths have no leading slash, so Retrofit resolves them relative to the base URL's
     * path.
     */
    companion object {
        private const val TOPIC_PATH = "api/v5/places/place_extended.json"
        private const val TOPIC_REVIEWS_PATH = "api/v5/places/reviews.json"
        private const val FLAG_IMAGE_PATH = "api/v5/images/flag"
        private const val MAKE_POSTCARD_PRIMARY_PATH = "api/v5/medias/primary.json"
        private const val HIDE_POSTCARD_PATH = "api/v5/medias/hide.json"
        private const val REVIEW_TRANSLATION_PATH = "api/v5/skyscanner/review_instant_translation/show.json"
        private const val FLAG_REVIEW_PATH = "api/v5/reviews/flag.json"
    }
}

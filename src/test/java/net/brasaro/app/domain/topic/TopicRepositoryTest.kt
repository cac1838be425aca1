/*
 * Loads a topic through TopicRepositoryImpl and the real TopicMapperImpl, fed a TopicDto that
 * Jackson parses from an inline JSON response. The test therefore covers both the DTO field names
 * and the mapping to the domain topic. Both schedulers are immediate, so the blocking read returns
 * on the calling thread. The stub service answers only getTopic and every other endpoint throws,
 * so a call to any of them during the load fails the test.
 */
package net.brasaro.app.domain.topic

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import io.reactivex.Completable
import io.reactivex.Single
import net.brasaro.app.data.common.dto.BooleanResultDto
import net.brasaro.app.data.topic.dto.ReviewTranslationDto
import net.brasaro.app.data.topic.dto.TopicDto
import net.brasaro.app.data.topic.dto.TopicReviewsDto
import net.brasaro.app.data.topic.mapper.TopicMapperImpl
import net.brasaro.app.data.topic.service.TopicService
import net.brasaro.app.domain.topic.repository.TopicRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import rx.schedulers.Schedulers

/**
 * The place page's topic load: the place-extended response through the repository and its mapper.
 */
class TopicRepositoryTest {

    /**
     * The status is the only field that varies: 200 for the successful load, any other value for
     * the failure path. The review has two user blocks with different pictureLarge values, which
     * shows which of the two the mapper reads.
     */
    private fun response(status: Int) = """
        {"status": $status, "result": {
          "place": {"id": "p1", "name": "Harbour Cafe", "type": "restaurant", "displayType": "Restaurant",
                    "travelUnit": "1", "url": "https://places.local/p1", "userPriceRange": 2,
                    "media": {"mediaId": 7, "ipad": "https://img.local/p1.jpg", "userId": 3},
                    "address": {"address": "1 Quay St", "lat": 51.5, "lng": -0.1}},
          "medias": [{"id": "m1", "ipad": "https://img.local/m1.jpg", "topic": "Terrace"}],
          "reviews": [{"id": "r1", "rating": 4.5, "description": "Good coffee", "local": true, "updatedAt": "2026-11-02",
                       "userData": {"id": "u1", "displayName": "Ann", "pictureLarge": "u1-small.jpg", "travelUnit": "12"},
                       "user": {"id": "u1", "displayName": "Ann", "fullName": "Ann B", "pictureThumb": "t.jpg", "pictureLarge": "u1.jpg"},
                       "tribes": [],
                       "userTribes": [{"id": "t1", "fullName": "Food lovers", "shortName": "Foodie", "icon": "i"}]}]}}
    """.trimIndent()

    /**
     * A new repository and service per load, so no state carries between the two tests; "p1" and
     * "restaurant" are the id and type passed to getTopic.
     */
    private fun load(json: String) = TopicRepositoryImpl(service(json), TopicMapperImpl(), Schedulers.immediate(), Schedulers.immediate())
        .getTopic("p1", "restaurant")

    @Test
    fun placeComesWithItsPostcardsPriceRangeAndReviews() {
        val topic = load(response(200)).toBlocking().value()

        assertEquals("Harbour Cafe", topic.name)
        assertEquals(2, topic.userPriceRange)
        // Postcards come from the medias array, not from the place's own media block, so only m1's
        // image is expected.
        assertEquals(listOf("https://img.local/m1.jpg"), topic.postcards.map { it.imageUrl })
        val review = topic.reviews.single()
        assertEquals("Ann", review.user.name)
        // The picture is taken from the user object, u1.jpg, not from userData's u1-small.jpg.
        assertEquals("u1.jpg", review.user.imageUrl)
        assertTrue(review.isLocal)
        // Tribes come from userTribes by their short name; the empty tribes array adds nothing.
        assertEquals(listOf("Foodie"), review.tribes)
    }

    /**
     * A non-200 status must end the load with IllegalStateException, which the blocking read
     * raises in the test thread.
     */
    @Test(expected = IllegalStateException::class)
    fun responseWithoutOkStatusFailsTheLoad() {
        load(response(404)).toBlocking().value()
    }

    private fun service(json: String): TopicService {
        // Unknown properties are ignored, so the response may carry fields the DTOs do not
        // declare. KotlinModule lets Jackson build Kotlin classes through their constructors.
        val dto = ObjectMapper().registerModule(KotlinModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .readValue(json, TopicDto::class.java)
        return object : TopicService {
            // Ignores the query parameters and always returns the same parsed dto.
            override fun getTopic(queryParameters: Map<String, String>) = Single.just(dto)
            override fun getTopicReviews(queryParameters: Map<String, String>): Single<TopicReviewsDto> = throw UnsupportedOperationException()
            override fun flagImage(queryParameters: Map<String, String>): Completable = throw UnsupportedOperationException()
            override fun makePostcardPrimary(queryParameters: Map<String, String>): Single<BooleanResultDto> = throw UnsupportedOperationException()
            override fun hidePostcard(queryParameters: Map<String, String>): Single<BooleanResultDto> = throw UnsupportedOperationException()
            override fun getReviewTranslation(queryParameters: Map<String, String>): Single<ReviewTranslationDto> = throw UnsupportedOperationException()
            override fun flagReview(queryParameters: Map<String, String>): Single<BooleanResultDto> = throw UnsupportedOperationException()
        }
    }
}

/*
 * Contract for fetching one page of reviews, by default page 1 with 20 reviews.
 */
package net.brasaro.app.domain.topic.repository

import net.brasaro.app.entity.topic.Review
import rx.Single

interface TopicReviewsRepository {

    fun getReviews(id: String, type: String, page: Int = 1, perPage: Int = 20): Single<List<Review>>

}

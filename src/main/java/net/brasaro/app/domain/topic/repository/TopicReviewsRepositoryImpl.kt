/*
 * Fetches one page of reviews for a place from TopicService and maps them to Review entities.
 * Paging values are sent as strings, so page 2 with perPage 20 becomes page="2" and per_page="20".
 * The blocking call runs on the network scheduler and mapping runs on the computation scheduler,
 * starting only when the Single is subscribed.
 */
package net.brasaro.app.domain.topic.repository

import net.brasaro.app.data.topic.mapper.TopicReviewsMapper
import net.brasaro.app.data.topic.service.TopicService
import net.brasaro.app.entity.topic.Review
import rx.Scheduler
import rx.Single

class TopicReviewsRepositoryImpl(private val topicService: TopicService,
                                 private val mapper: TopicReviewsMapper,
                                 private val networkScheduler: Scheduler,
                                 private val computationScheduler: Scheduler) : TopicReviewsRepository {

    override fun getReviews(id: String, type: String, page: Int, perPage: Int): Single<List<Review>> {
        val params = mapOf("place_id" to id,
                "place_type" to type,
                "page" to page.toString(),
                "per_page" to perPage.toString())

        return Single.fromCallable { topicService.getTopicReviews(params).blockingGet() }
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map { mapper.map(it) }
    }

}

/*
 * Loads a Topic from TopicService, sending id and type as the place_id and place_type parameters.
 * The blocking service call runs on the network scheduler and TopicMapper converts the response on
 * the computation scheduler. Nothing starts until the returned Single is subscribed.
 */
package net.brasaro.app.domain.topic.repository

import net.brasaro.app.data.topic.mapper.TopicMapper
import net.brasaro.app.data.topic.service.TopicService
import net.brasaro.app.entity.topic.Topic
import rx.Scheduler
import rx.Single

class TopicRepositoryImpl(private val topicService: TopicService,
                          private val topicMapper: TopicMapper,
                          private val networkScheduler: Scheduler,
                          private val computationScheduler: Scheduler) : TopicRepository {

    override fun getTopic(id: String, type: String): Single<Topic> {
        val params = mapOf("place_id" to id, "place_type" to type)
        return Single.fromCallable { topicService.getTopic(params).blockingGet() }
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map { topicMapper.map(it) }
    }

}

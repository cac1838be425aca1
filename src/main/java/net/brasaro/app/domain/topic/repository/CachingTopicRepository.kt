/*
 * Wraps TopicRepositoryImpl so repeat calls for one id and type reuse either the stored Topic or
 * the request still in flight. Callers during a request share one BehaviorSubject, which replays
 * the result to late subscribers. A failed request is dropped from requestCache, so the next call
 * retries.
 */
package net.brasaro.app.domain.topic.repository

import net.brasaro.app.entity.topic.Topic
import rx.Single
import rx.subjects.BehaviorSubject

class CachingTopicRepository(private val topicRepositoryImpl: TopicRepositoryImpl) : TopicRepository {
    val cache = mutableMapOf<TopicKey, Topic>()
    private val requestCache = mutableMapOf<TopicKey, BehaviorSubject<Topic>>()

    override fun getTopic(id: String, type: String): Single<Topic> {
        val key = getKey(id, type)

        cache[key]?.let {
            return Single.just(it)
        }

        // Share a pending request unless it has already failed
        requestCache[key]
                ?.takeUnless { it.hasThrowable() }
                ?.let { return subjectToSingle(it) }

        val ongoingRequest = BehaviorSubject.create<Topic>()
        requestCache[key] = ongoingRequest
        // The request starts here, before anyone subscribes to the returned Single. cache is
        // filled before onNext, so code reacting to the result already finds it cached.
        topicRepositoryImpl.getTopic(id, type).subscribe({ result ->
            cache[key] = result
            ongoingRequest.onNext(result)
            requestCache.remove(key)
        }, { error ->
            ongoingRequest.onError(error)
            requestCache.remove(key)
        })

        return subjectToSingle(ongoingRequest)
    }

    private fun subjectToSingle(subject: BehaviorSubject<Topic>) = subject.first().toSingle()

    fun getKey(id: String, type: String) = TopicKey(id, type)
}

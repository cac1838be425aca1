/*
 * Wraps the real destination repository so each ID's result is kept in memory after success, and
 * callers asking for the same ID while a fetch is pending share that one request through a
 * subject. A lookup tries finished results first, then a pending request, and otherwise starts a
 * new fetch. On failure the ID is removed from the pending map and nothing is cached, so the next
 * call starts a fresh fetch.
 */
package net.brasaro.app.domain.destination.repository

import net.brasaro.app.entity.destination.Destination

import rx.Single
import rx.subjects.BehaviorSubject

class CachingDestinationRepository(private val destinationRepositoryImpl: DestinationRepositoryImpl) : DestinationRepository {
    val cache = mutableMapOf<String, Destination>()
    private val requestCache = mutableMapOf<String, BehaviorSubject<Destination>>()

    private fun subjectToSingle(subject: BehaviorSubject<Destination>): Single<Destination> = subject.first().toSingle()
    override fun getDestination(id: String): Single<Destination> {
        return cache[id]?.let { Single.just(it) }
            ?: requestCache[id]?.let {
                // A subject that has already failed is skipped, so a new request replaces it.
                if (!it.hasThrowable())
                    subjectToSingle(it)
                else
                    null
            }
            ?: BehaviorSubject.create<Destination>().apply {
                requestCache[id] = this
                destinationRepositoryImpl.getDestination(id).subscribe(
                    {
                        cache[id] = it
                        onNext(it)
                        requestCache.remove(id)
                    },
                    {
                        onError(it)
                        requestCache.remove(id)
                    })
            }.let { subjectToSingle(it) }
    }
}

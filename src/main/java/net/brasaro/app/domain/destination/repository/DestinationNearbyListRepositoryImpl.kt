/*
 * Fetches a nearby-destination list from the service on the network scheduler, then maps the raw
 * result to the domain model on the computation scheduler.
 */
package net.brasaro.app.domain.destination.repository

import net.brasaro.app.data.destination.mapper.DestinationNearbyListMapper
import net.brasaro.app.data.destination.service.DestinationNearbyListService
import net.brasaro.app.entity.destination.DestinationNearbyList

import rx.Scheduler
import rx.Single

class DestinationNearbyListRepositoryImpl(private val destinationNearbyListService: DestinationNearbyListService,
                                          private val destinationNearbyListMapper: DestinationNearbyListMapper,
                                          private val networkScheduler: Scheduler,
                                          private val computationScheduler: Scheduler) : DestinationNearbyListRepository {
    override fun getDestinationNearbyList(endpoint: String, params: Map<String, String>): Single<DestinationNearbyList> {
        // Blocking on the service call inside fromCallable runs the request on the network thread
        // at subscription time. Each new subscription repeats the call, and an exception thrown by
        // the call becomes this Single's error.
        return Single.fromCallable { destinationNearbyListService.getDestinationNearbyList(endpoint, params).blockingGet() }
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map { destinationNearbyListMapper.map(it) }
    }
}

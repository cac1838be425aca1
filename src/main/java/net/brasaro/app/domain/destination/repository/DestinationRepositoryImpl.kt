/*
 * Loads one destination from the service, passing the ID as the citycode parameter, and maps the
 * response to the domain model.
 */
package net.brasaro.app.domain.destination.repository

import net.brasaro.app.data.destination.mapper.DestinationMapper
import net.brasaro.app.data.destination.service.DestinationService
import net.brasaro.app.entity.destination.Destination

import rx.Scheduler
import rx.Single

class DestinationRepositoryImpl(private val destinationService: DestinationService,
                                private val destinationMapper: DestinationMapper,
                                private val networkScheduler: Scheduler,
                                private val computationScheduler: Scheduler) : DestinationRepository {
    override fun getDestination(id: String): Single<Destination> {
        // An ID of ABC is sent as citycode=ABC; the request is subscribed on the network scheduler
        // and the mapping runs on the computation scheduler.
        return destinationService.getDestination(mapOf("citycode" to id))
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map { destinationMapper.map(it) }
    }
}

/*
 * Contract for loading a single destination by its ID asynchronously.
 */
package net.brasaro.app.domain.destination.repository

import net.brasaro.app.entity.destination.Destination

import rx.Single

interface DestinationRepository {
    fun getDestination(id: String): Single<Destination>
}

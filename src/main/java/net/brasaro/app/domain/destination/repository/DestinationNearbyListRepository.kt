/*
 * Contract for fetching a nearby-destination list from a given endpoint with string parameters.
 */
package net.brasaro.app.domain.destination.repository

import net.brasaro.app.entity.destination.DestinationNearbyList

import rx.Single

interface DestinationNearbyListRepository{
    fun getDestinationNearbyList(endpoint : String, params: Map<String, String>) : Single<DestinationNearbyList>
}

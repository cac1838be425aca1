/*
 * Contract for obtaining the current location as a Place, emitted once through a Single.
 */
package net.brasaro.go.core.location.gateway

import net.brasaro.go.sdk.flightssdk.model.Place

import rx.Single

interface CurrentLocationPlaceGateway {
    fun getCurrentLocation(): Single<Place>
}

package net.brasaro.go.core.location.gateway

import java.util.concurrent.TimeUnit

import net.brasaro.shell.location.LocationProvider
import net.brasaro.go.platform.database.GoPlacesDatabase
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler
import net.brasaro.go.sdk.flightssdk.model.Place

import rx.Single

class DeviceCurrentLocationPlaceGateway(private val geoLookupDataHandler: GeoLookupDataHandler, private val locationProvider: LocationProvider, private val placesDatabase: GoPlacesDatabase, private val maxDistanceInKm: Double, private val timeoutInMs: Long) : CurrentLocationPlaceGateway {

    /**
     * Uses only the first location fix and fails if none arrives within timeoutInMs. The nearest
     * stored place within maxDistanceInKm is then looked up by its parentId.
     */
    override fun getCurrentLocation(): Single<Place> =
            // The RxJava 2 fix stream is read as an RxJava 1 one through a blocking iterable, on
            // the thread that subscribes (GetCurrentLocationPlace subscribes on a background one).
            rx.Observable.from(locationProvider.getLocation()
                    .take(1)
                    .timeout(timeoutInMs, TimeUnit.MILLISECONDS).blockingIterable())
                    .flatMap { placesDatabase.getNearestPlace(it.latitude, it.longitude, maxDistanceInKm) }
                    .flatMap { geoLookupDataHandler.geolookup(it.parentId) }
                    .map { it.place }
                    .toSingle()
}

/*
 * Turns the first device location fix into a place: it matches the fix against nearby places in
 * the database and looks up each match's parent by id.
 */
package net.brasaro.currentlocation.gateway

import io.reactivex.Single
import net.brasaro.currentlocation.contract.GeoLookupDataHandler
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.shell.location.LocationProvider
import net.brasaro.shell.placedb.GoPlacesDatabase
import net.brasaro.shell.threading.rx.SchedulerProvider
import java.util.concurrent.TimeUnit

internal class CurrentLocationPlaceGatewayImpl(
    private val geoLookupDataHandler: GeoLookupDataHandler,
    private val locationProvider: LocationProvider,
    private val placesDatabase: GoPlacesDatabase,
    private val maxDistanceInKm: Double = 200.0,
    private val timeoutInMs: Long = 2_000,
    private val schedulerProvider: SchedulerProvider
) : CurrentLocationPlaceGateway {

    override fun fetchPlace(): Single<Place> {
        return locationProvider.getLocation()
            .take(1)
            .timeout(timeoutInMs, TimeUnit.MILLISECONDS, schedulerProvider.computationScheduler)
            .flatMap { placesDatabase.getPlacesNearby(it.latitude, it.longitude, maxDistanceInKm) }
            .flatMap { geoLookupDataHandler.getPlaceById(it.parentId) }
            .singleOrError()
    }

    companion object
}

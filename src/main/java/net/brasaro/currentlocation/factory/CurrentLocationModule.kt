/*
 * Wires the current-location feature: it builds the gateway with a fixed search radius, wraps that
 * gateway in the presenter behind GetCurrentLocationPlace, and supplies a Boolean preference
 * store. The gateway has to be built first, because provideGetCurrentLocationPlace takes it as
 * input.
 */
package net.brasaro.currentlocation.factory

import android.content.Context
import net.brasaro.currentlocation.CurrentLocationPresenter
import net.brasaro.currentlocation.contract.GeoLookupDataHandler
import net.brasaro.currentlocation.contract.GetCurrentLocationPlace
import net.brasaro.currentlocation.gateway.CurrentLocationPlaceGateway
import net.brasaro.currentlocation.gateway.CurrentLocationPlaceGatewayImpl
import net.brasaro.shell.location.LocationProvider
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider
import net.brasaro.shell.persistence.sharedpref.storage.BooleanStorage
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.placedb.GoPlacesDatabase
import net.brasaro.shell.threading.rx.SchedulerProvider

/**
 * The class and createGateway are open, so a subclass can supply a different gateway.
 */
open class CurrentLocationModule {

    open fun createGateway(
        geoLookupDataHandler: GeoLookupDataHandler,
        locationProvider: LocationProvider,
        goPlacesDatabase: GoPlacesDatabase,
        schedulerProvider: SchedulerProvider,
        locationTimeout: Long
    ): CurrentLocationPlaceGateway {
        // The radius is fixed at 200 km here. The timeout comes from the caller and replaces the
        // gateway's 2000 ms default.
        return CurrentLocationPlaceGatewayImpl(
            geoLookupDataHandler = geoLookupDataHandler,
            locationProvider = locationProvider,
            placesDatabase = goPlacesDatabase,
            maxDistanceInKm = 200.0,
            timeoutInMs = locationTimeout,
            schedulerProvider = schedulerProvider
        )
    }

    fun provideGetCurrentLocationPlace(
        currentLocationPlaceGateway: CurrentLocationPlaceGateway,
        schedulerProvider: SchedulerProvider
    ): GetCurrentLocationPlace =
        CurrentLocationPresenter(
            currentLocationPlaceGateway = currentLocationPlaceGateway,
            schedulerProvider = schedulerProvider
        )

    fun provideLocationPermissionStorage(
        context: Context,
        sharedPreferencesProvider: SharedPreferencesProvider
    ): Storage<Boolean> {
        val sharedPref = sharedPreferencesProvider.getDefaultSharedPreferences(context)
        // The flag lives in the default shared preferences under this fixed key, so any storage
        // built on the same key shares its value.
        return BooleanStorage(sharedPref, "KEY_LOCATION_PERMISSION_PREVIOUSLY_REQUESTED")
    }
}

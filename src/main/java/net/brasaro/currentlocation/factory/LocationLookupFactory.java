/*
 * Supplies the CurrentLocationPlaceGateway binding by passing five resolved dependencies to
 * CurrentLocationModule.createGateway. get() pulls a geo lookup data handler, a location provider,
 * the places database, a scheduler provider and a Long duration from their providers. It unboxes
 * the duration and calls the static proxy, which null-checks the module's result. The factory
 * holds no gateway itself, so each get() call asks the module again.
 */
package net.brasaro.currentlocation.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.currentlocation.gateway.CurrentLocationPlaceGateway;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class LocationLookupFactory implements Factory<CurrentLocationPlaceGateway> {
    private final CurrentLocationModule module;
    private final Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider;
    private final Provider<LocationProvider> locationProviderProvider;
    private final Provider<GoPlacesDatabase> goPlacesDatabaseProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * A boxed Long supplied by the graph; get() unboxes it, so this provider must not yield null.
     */
    private final Provider<Long> durationProvider;

    public LocationLookupFactory(CurrentLocationModule module, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider, Provider<LocationProvider> locationProviderProvider, Provider<GoPlacesDatabase> goPlacesDatabaseProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<Long> durationProvider) {
        this.module = module;
        this.geoLookupDataHandlerProvider = geoLookupDataHandlerProvider;
        this.locationProviderProvider = locationProviderProvider;
        this.goPlacesDatabaseProvider = goPlacesDatabaseProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.durationProvider = durationProvider;
    }

    public static LocationLookupFactory create(CurrentLocationModule module, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider, Provider<LocationProvider> locationProviderProvider, Provider<GoPlacesDatabase> goPlacesDatabaseProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<Long> durationProvider) {
        return new LocationLookupFactory(module, geoLookupDataHandlerProvider, locationProviderProvider, goPlacesDatabaseProvider, schedulerProviderProvider, durationProvider);
    }

    /**
     * Takes duration as a primitive long, so a caller outside get() can pass a number such as
     * 5000L directly without boxing.
     */
    public static CurrentLocationPlaceGateway proxyProvideLocationLookup(CurrentLocationModule instance, GeoLookupDataHandler geoLookupDataHandler, LocationProvider locationProvider, GoPlacesDatabase goPlacesDatabase, SchedulerProvider schedulerProvider, long duration) {
        CurrentLocationPlaceGateway currentLocationPlaceGateway = instance.createGateway(geoLookupDataHandler, locationProvider, goPlacesDatabase, schedulerProvider, duration);
        // A null gateway from createGateway makes this throw NullPointerException rather than
        // reach consumers.
        Preconditions.checkNotNullFromProvides(currentLocationPlaceGateway);
        return (CurrentLocationPlaceGateway) currentLocationPlaceGateway;
    }

    public CurrentLocationPlaceGateway get() {
        // Providers are read in parameter order; if durationProvider returns a null Long,
        // longValue() throws NullPointerException before createGateway ever runs.
        return proxyProvideLocationLookup(this.module, this.geoLookupDataHandlerProvider.get(), this.locationProviderProvider.get(), this.goPlacesDatabaseProvider.get(), this.schedulerProviderProvider.get(), this.durationProvider.get().longValue());
    }
}

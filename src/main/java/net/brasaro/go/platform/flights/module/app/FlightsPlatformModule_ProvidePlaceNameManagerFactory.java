/*
 * Supplies a PlaceNameManager built from a FlightsClient, a GeoLookupDataHandler and
 * StringResources via FlightsPlatformModule.providePlaceNameManager. The three dependencies are
 * held as Providers and resolved only inside get(). get() hands them to the static method, which
 * invokes the module and throws on a null result. No instance is stored, so every get() reaches
 * the module again. GeoLookupDataHandler also feeds the place-name service factory, so both
 * receive whatever that Provider returns.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.shell.android.resources.StringResources;

public final class FlightsPlatformModule_ProvidePlaceNameManagerFactory implements Factory<PlaceNameManager> {
    private final FlightsPlatformModule module;
    private final Provider<FlightsClient> flightsClientProvider;
    private final Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider;
    private final Provider<StringResources> stringResourcesProvider;

    public FlightsPlatformModule_ProvidePlaceNameManagerFactory(FlightsPlatformModule module, Provider<FlightsClient> flightsClientProvider, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider, Provider<StringResources> stringResourcesProvider) {
        this.module = module;
        this.flightsClientProvider = flightsClientProvider;
        this.geoLookupDataHandlerProvider = geoLookupDataHandlerProvider;
        this.stringResourcesProvider = stringResourcesProvider;
    }

    public static FlightsPlatformModule_ProvidePlaceNameManagerFactory create(FlightsPlatformModule module, Provider<FlightsClient> flightsClientProvider, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider, Provider<StringResources> stringResourcesProvider) {
        return new FlightsPlatformModule_ProvidePlaceNameManagerFactory(module, flightsClientProvider, geoLookupDataHandlerProvider, stringResourcesProvider);
    }

    /**
     * The argument order is client, geo lookup handler, then string resources, matching the module
     * method. A caller passing values directly must keep that order.
     */
    public static PlaceNameManager providePlaceNameManager(FlightsPlatformModule module, FlightsClient flightsClient, GeoLookupDataHandler geoLookupDataHandler, StringResources stringResources) {
        PlaceNameManager placeNameManager = module.providePlaceNameManager(flightsClient, geoLookupDataHandler, stringResources);
        // A null PlaceNameManager from the module raises NullPointerException here.
        Preconditions.checkNotNullFromProvides(placeNameManager);
        return placeNameManager;
    }

    @Override
    public PlaceNameManager get() {
        // The three Providers are queried left to right on each call, client first.
        return providePlaceNameManager(module, flightsClientProvider.get(), geoLookupDataHandlerProvider.get(), stringResourcesProvider.get());
    }
}

/*
 * Supplies a PlaceNameService by passing a GeoLookupDataHandler to
 * FlightsPlatformModule.providePlaceNameService. get() resolves the handler from its Provider and
 * calls the static method, which rejects a null result. PlaceNameService is in turn the input of
 * the place-name translator gateway factory.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameService;

public final class FlightsPlatformModule_ProvidePlaceNameServiceFactory implements Factory<PlaceNameService> {
    private final FlightsPlatformModule module;
    private final Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider;

    public FlightsPlatformModule_ProvidePlaceNameServiceFactory(FlightsPlatformModule module, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider) {
        this.module = module;
        this.geoLookupDataHandlerProvider = geoLookupDataHandlerProvider;
    }

    public static FlightsPlatformModule_ProvidePlaceNameServiceFactory create(FlightsPlatformModule module, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider) {
        return new FlightsPlatformModule_ProvidePlaceNameServiceFactory(module, geoLookupDataHandlerProvider);
    }

    /**
     * One module call per invocation, with no Provider lookup, for callers holding a handler
     * already.
     */
    public static PlaceNameService providePlaceNameService(FlightsPlatformModule module, GeoLookupDataHandler geoLookupDataHandler) {
        PlaceNameService placeNameService = module.providePlaceNameService(geoLookupDataHandler);
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(placeNameService);
        return placeNameService;
    }

    @Override
    public PlaceNameService get() {
        // The handler Provider is queried on every call, and no service is cached here.
        return providePlaceNameService(module, geoLookupDataHandlerProvider.get());
    }
}

/*
 * Builds the GeoLookupDataHandler by passing a GoPlacesDatabase and a GeoClientRx to
 * FlightsPlatformModule.provideGeoLookupDataHandler. Both come from providers that are resolved
 * only in get(), so asking for this handler also pulls a GeoClientRx at that moment. The static
 * method checks that the module did not return null.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.go.sdk.flightssdk.clients.GeoClientRx;
import net.brasaro.shell.placedb.GoPlacesDatabase;

public final class FlightsPlatformModule_ProvideGeoLookupDataHandlerFactory implements Factory<GeoLookupDataHandler> {
    private final FlightsPlatformModule module;
    private final Provider<GoPlacesDatabase> placesDatabaseProvider;
    private final Provider<GeoClientRx> geoClientRxProvider;

    public FlightsPlatformModule_ProvideGeoLookupDataHandlerFactory(FlightsPlatformModule module, Provider<GoPlacesDatabase> placesDatabaseProvider, Provider<GeoClientRx> geoClientRxProvider) {
        this.module = module;
        this.placesDatabaseProvider = placesDatabaseProvider;
        this.geoClientRxProvider = geoClientRxProvider;
    }

    public static FlightsPlatformModule_ProvideGeoLookupDataHandlerFactory create(FlightsPlatformModule module, Provider<GoPlacesDatabase> placesDatabaseProvider, Provider<GeoClientRx> geoClientRxProvider) {
        return new FlightsPlatformModule_ProvideGeoLookupDataHandlerFactory(module, placesDatabaseProvider, geoClientRxProvider);
    }

    public static GeoLookupDataHandler provideGeoLookupDataHandler(FlightsPlatformModule module, GoPlacesDatabase placesDatabase, GeoClientRx geoClientRx) {
        GeoLookupDataHandler provided = module.provideGeoLookupDataHandler(placesDatabase, geoClientRx);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }

    @Override
    public GeoLookupDataHandler get() {
        // The database is requested before the geo client, matching the module's parameter order;
        // no handler is kept, so each call returns whatever the module builds from that call's
        // inputs.
        return provideGeoLookupDataHandler(this.module, this.placesDatabaseProvider.get(), this.geoClientRxProvider.get());
    }
}
